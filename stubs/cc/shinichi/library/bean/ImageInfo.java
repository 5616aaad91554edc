/*
 * Stand-in for the image preview library's ImageInfo (cc.shinichi.library), which no registry
 * serves: one image of a preview list, with the members the app calls. The preview shows the
 * original, so the thumbnail is not kept.
 */
package cc.shinichi.library.bean;

public class ImageInfo {
    private String originUrl;

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
    }
}
