// Stand-in for the IM client SDK's conversation key: type + target (a user id or a group id), Parcelable.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The SDK's class also has a line field and more types, such as ChatRoom and Channel; this stub
 * has neither.
 */
public class Conversation implements Parcelable {
    public enum ConversationType {
        Single(0),
        Group(1);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public ConversationType type;
    public String target;

    public Conversation(ConversationType type, String target) {
        this.type = type;
        this.target = target;
    }

    protected Conversation(Parcel in) {
        type = ConversationType.values()[in.readInt()];
        target = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeString(target);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
        @Override
        public Conversation createFromParcel(Parcel in) {
            return new Conversation(in);
        }

        @Override
        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };
}
