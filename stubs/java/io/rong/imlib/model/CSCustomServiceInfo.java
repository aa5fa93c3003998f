package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IM library's customer-service visitor info (not served here): only
 * the nickname the app sets.
 */
public class CSCustomServiceInfo {

    private String nickName;

    public String getNickName() {
        return nickName;
    }

    public static class Builder {
        private String nickName;

        public Builder nickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public CSCustomServiceInfo build() {
            CSCustomServiceInfo info = new CSCustomServiceInfo();
            info.nickName = nickName;
            return info;
        }
    }
}
