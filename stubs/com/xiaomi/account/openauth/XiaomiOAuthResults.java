// Stand-in for the Xiaomi account OAuth SDK (com.xiaomi.account.openauth), which is not served:
// the answer of an authorization, either a code or an error.
package com.xiaomi.account.openauth;

public class XiaomiOAuthResults {
    private final String code;
    private final String state;
    private final int errorCode;
    private final String errorMessage;

    private XiaomiOAuthResults(String code, String state, int errorCode, String errorMessage) {
        this.code = code;
        this.state = state;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    static XiaomiOAuthResults code(String code, String state) {
        return new XiaomiOAuthResults(code, state, 0, null);
    }

    static XiaomiOAuthResults error(int errorCode, String errorMessage) {
        return new XiaomiOAuthResults(null, null, errorCode, errorMessage);
    }

    public boolean hasError() {
        return errorMessage != null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getCode() {
        return code;
    }
}
