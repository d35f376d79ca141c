package app.social.share;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * What one share sends: title, text, cover image and target link, the platform it goes to
 * ("weibo", "wx", "wx_moments", "qq", "qq_zone"), the content type ("text" sends the text, any
 * other type sends the link) and extras that travel with it to the result callbacks.
 */
public class NewShareInfo {
    private String title = "";
    private String text = "";
    private String imageUrl = "";
    private String targetUrl = "";
    private String platform = "";
    private String type = "";
    private boolean linkEnabled = true;
    private final Bundle extras = new Bundle();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCover(String cover) {
        this.imageUrl = cover;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getLink() {
        return targetUrl;
    }

    public void setUrl(String url) {
        this.targetUrl = url;
    }

    public String getPlatform() {
        return platform;
    }

    public void setChannel(String channel) {
        this.platform = channel;
    }

    public String getType() {
        return type;
    }

    public String getContentType() {
        return type;
    }

    public boolean isLinkEnabled() {
        return linkEnabled;
    }

    public void setLinkEnabled(boolean linkEnabled) {
        this.linkEnabled = linkEnabled;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * A text share needs text; any other share needs an enabled, non-empty link.
     */
    public boolean isShareable() {
        if ("text".equals(type)) {
            return !TextUtils.isEmpty(text);
        }
        return linkEnabled && !TextUtils.isEmpty(targetUrl);
    }
}
