package com.valrerel.haoniucookingoilgov.model;

import com.valrerel.haoniucookingoilgov.factory.ItemLayoutFactory;

/**
 * Holds six boolean switches named weixin, pengyouquan, qq, sina, copyLink and savePic, and routes
 * itself to the factory's share layout through type().
 */
public class ShareItem implements Visitable{
    public boolean isWeixin() {
        return weixin;
    }

    public void setWeixin(boolean weixin) {
        this.weixin = weixin;
    }

    public boolean isPengyouquan() {
        return pengyouquan;
    }

    public void setPengyouquan(boolean pengyouquan) {
        this.pengyouquan = pengyouquan;
    }

    public boolean isQq() {
        return qq;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public boolean isSina() {
        return sina;
    }

    public void setSina(boolean sina) {
        this.sina = sina;
    }

    public boolean isCopyLink() {
        return copyLink;
    }

    public void setCopyLink(boolean copyLink) {
        this.copyLink = copyLink;
    }

    public boolean isSavePic() {
        return savePic;
    }

    public void setSavePic(boolean savePic) {
        this.savePic = savePic;
    }

    /**
     * All six flags start false, and each setter changes only its own flag, so several can be true
     * at once.
     */
    private boolean weixin;
    private boolean pengyouquan;
    private boolean qq;
    private boolean sina;
    private boolean copyLink;
    private boolean savePic;
    /**
     * type() only passes this object to getShareLayout and returns the int it gives back.
     */
    @Override
    public int type(ItemLayoutFactory typeFactory) {
        return typeFactory.getShareLayout(this);
    }
}
