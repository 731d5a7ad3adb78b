package manager;

/**
 * What the red packet screens show about the user besides the records: the records screen's subtitle
 * (set by whoever opens it, cleared when it closes) and the bound Alipay account's name.
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();
    private String subtitle;
    private String aliAccountName;

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** Empty while no account is bound. */
    public String getAliAccountName() {
        return aliAccountName;
    }

    public void setAliAccountName(String aliAccountName) {
        this.aliAccountName = aliAccountName;
    }
}
