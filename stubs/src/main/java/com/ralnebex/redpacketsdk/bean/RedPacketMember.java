// Stand-in for the red packet SDK's RedPacketMember (the SDK is not served by any registry).
package com.ralnebex.redpacketsdk.bean;

/**
 * A group member who can be picked for a packet; sortLetters orders members under their first letter.
 */
public class RedPacketMember {
    public String name;
    public String avatarUrl;
    public String sortLetters;
}
