/*
 * Turns a ForeverBanner model into a view model built from four nested value types (text, close
 * button, link and image) plus a visibility flag that callers can change. The converting
 * constructor reads each part of the source and replaces a missing link type or target with an
 * empty string. It decides whether the image shows from the URL length, then passes everything to
 * the five-argument constructor. Companion.createEmpty, and the static empty() that calls it,
 * build a placeholder with no text, no link, a hidden close button and an image without a URL.
 * Equality, hashing and the string form cover all five fields.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.http.Url;
import com.lordarix.mmkit.model.ForeverBanner;

public final class ForeverBannerViewModel {

    /**
     * Single Companion instance used by empty(). Its private constructor can be reached here
     * because Companion is nested in this class.
     */
    public static final Companion Companion = new Companion();
    /**
     * text, closeButton and link can be null, because createEmpty passes null text and link and
     * the main constructor does not check these three.
     */
    private ForeverBannerViewModel.TextModel text;
    private ForeverBannerViewModel.CloseButtonModel closeButton;
    private ForeverBannerViewModel.LinkModel link;

    public final ForeverBannerViewModel.ImageModel getImage() {
        return this.image;
    }

    private ForeverBannerViewModel.ImageModel image;
    /**
     * This is the only field with a setter. Because equals and hashCode read it, changing it after
     * the object is placed in a hash-based collection changes the object's hash.
     */
    private boolean isViewVisible;

    public final ForeverBannerViewModel.TextModel getText() {
        return this.text;
    }

    public final ForeverBannerViewModel.CloseButtonModel getCloseButton() {
        return this.closeButton;
    }

    public final ForeverBannerViewModel.LinkModel getLink() {
        return this.link;
    }


    public final void setViewVisible(boolean isViewVisible) {
        this.isViewVisible = isViewVisible;
    }

    public final boolean isViewVisible() {
        return this.isViewVisible;
    }

    /**
     * Every part of data is read without a null check, so a missing text, close button, link or
     * image part throws here. Link type and target map null to "". The text strings go unchanged
     * into TextModel, whose constructor rejects null. The image is shown for any non-empty URL:
     * "a.png" has length 5, so it is shown, while "" is not.
     */
    public ForeverBannerViewModel(ForeverBanner data) {
        this(
            new ForeverBannerViewModel.TextModel(data.getText().getText1(), data.getText().getText2(), data.getText().getTextColor(), data.getText().getBackgroundColor()),
            new ForeverBannerViewModel.CloseButtonModel(data.getCloseButton().isShow(), data.getCloseButton().getColor()),
            new ForeverBannerViewModel.LinkModel(data.getLink().getType() == null?"":data.getLink().getType(), data.getLink().getTarget() == null?"":data.getLink().getTarget()),
            new ForeverBannerViewModel.ImageModel(data.getImage().getUrl(), data.getImage().getBackgroundColor(), data.getImage().getUrl().length() > 0), false);
        // The delegated call passes false for the flag, and this line then sets it to true, so a
        // banner built from data always starts visible.
        this.isViewVisible = true;
    }

    /**
     * Each part is compared with Intrinsics.areEqual, which treats two nulls as equal, so
     * placeholders with null text or link can still match.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ForeverBannerViewModel) {
                ForeverBannerViewModel that = (ForeverBannerViewModel)other;
                if(Intrinsics.areEqual(this.text, that.text) && Intrinsics.areEqual(this.closeButton, that.closeButton) && Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.image, that.image) && this.isViewVisible == that.isViewVisible) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the five fields in declaration order with multiplier 31. Null parts count as 0 and the
     * flag counts as 1 or 0. For example, all four parts null and visible gives
     * (((0·31+0)·31+0)·31+0)·31+1 = 1.
     */
    public int hashCode() {
        return ((((this.text != null?this.text.hashCode():0) * 31 + (this.closeButton != null?this.closeButton.hashCode():0)) * 31 + (this.link != null?this.link.hashCode():0)) * 31 + (this.image != null?this.image.hashCode():0)) * 31 + (this.isViewVisible ? 1 : 0);
    }

    public String toString() {
        return "ForeverBannerViewModel(text=" + this.text + ", closeButton=" + this.closeButton + ", link=" + this.link + ", image=" + this.image + ", isViewVisible=" + this.isViewVisible + ")";
    }

    /**
     * Image part: URL, background color, and whether the image is shown. The constructor requires
     * the URL and background color to be non-null.
     */
    public static final class ImageModel {

        private String url;

        private String backgroundColor;
        private boolean isShow;

        public final String getUrl() {
            return this.url;
        }

        public final String getBackgroundColor() {
            return this.backgroundColor;
        }

        public ImageModel(String url, String backgroundColor, boolean isShow) {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(backgroundColor, "backgroundColor");
            this.url = url;
            this.backgroundColor = backgroundColor;
            this.isShow = isShow;
        }

        public final boolean isShow() {
            return this.isShow;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof ForeverBannerViewModel.ImageModel) {
                    ForeverBannerViewModel.ImageModel that = (ForeverBannerViewModel.ImageModel)other;
                    if(Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor) && this.isShow == that.isShow) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // For example, if url hashed to 2 and backgroundColor to 3 with isShow true, the
            // result is 31·(31·2+3)+1 = 2016.
            return 31 * (31 * (this.url != null?this.url.hashCode():0) + (this.backgroundColor != null?this.backgroundColor.hashCode():0)) + (this.isShow ? 1 : 0);
        }

        public String toString() {
            return "Image(url=" + this.url + ", backgroundColor=" + this.backgroundColor + ", isShow=" + this.isShow + ")";
        }

        /**
         * Kotlin default-argument bridge. When bit 4 of mask is set, isShow is replaced by false;
         * the other bits and the marker are not read.
         */
        public ImageModel(String url, String backgroundColor, boolean isShow, int mask, DefaultConstructorMarker marker) {
            this(url, backgroundColor, (mask & 4) != 0 ? false : isShow);
        }


    }

    /**
     * Link part. Both strings must be non-null, and the converting constructor supplies "" when
     * the source lacks them.
     */
    public static final class LinkModel
    {
        private String type;

        private String target;

        public final String getType() {
            return this.type;
        }

        public final String getTarget() {
            return this.target;
        }

        public LinkModel(String type, String target) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            Intrinsics.checkParameterIsNotNull(target, "target");
            this.type = type;
            this.target = target;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof ForeverBannerViewModel.LinkModel) {
                    ForeverBannerViewModel.LinkModel that = (ForeverBannerViewModel.LinkModel)other;

                    if(Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.target, that.target)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Combines the two strings as hash(type)·31 + hash(target), with a null field counting
            // as 0.
            return (this.type != null?this.type.hashCode():0) * 31 + (this.target != null?this.target.hashCode():0);
        }

        public String toString() {
            return "Link(type=" + this.type + ", target=" + this.target + ")";
        }
    }

    /**
     * Close-button part: a show flag and a color string, which the constructor requires to be
     * non-null.
     */
    public static final class CloseButtonModel {

        private boolean isShow;

        public final String getColor() {
            return this.color;
        }

        private String color;

        public CloseButtonModel(boolean isShow, String color) {
            Intrinsics.checkParameterIsNotNull(color, "color");
            this.isShow = isShow;
            this.color = color;
        }

        public final boolean isShow() {
            return this.isShow;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof ForeverBannerViewModel.CloseButtonModel) {
                    ForeverBannerViewModel.CloseButtonModel that = (ForeverBannerViewModel.CloseButtonModel)other;
                    if(this.isShow == that.isShow && Intrinsics.areEqual(this.color, that.color)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // A shown button contributes 31 before the color hash is added. A hidden one
            // contributes 0.
            return 31 * (this.isShow ? 1 : 0) + (this.color != null?this.color.hashCode():0);
        }

        public String toString() {
            return "CloseButton(isShow=" + this.isShow + ", color=" + this.color + ")";
        }
    }

    /**
     * Text part: two lines of text, a text color and a background color, all required to be
     * non-null. The constructor parameter bgColor is stored in backgroundColor and printed as
     * bgColor by toString.
     */
    public static final class TextModel {

        private String text1;

        private String text2;

        public final String getText1() {
            return this.text1;
        }

        public final String getText2() {
            return this.text2;
        }

        public final String getTextColor() {
            return this.textColor;
        }

        public final String getBackgroundColor() {
            return this.backgroundColor;
        }

        private String textColor;

        private String backgroundColor;

        public TextModel(String text1, String text2, String textColor, String bgColor) {
            Intrinsics.checkParameterIsNotNull(text1, "text1");
            Intrinsics.checkParameterIsNotNull(text2, "text2");
            Intrinsics.checkParameterIsNotNull(textColor, "textColor");
            Intrinsics.checkParameterIsNotNull(bgColor, "bgColor");
            this.text1 = text1;
            this.text2 = text2;
            this.textColor = textColor;
            this.backgroundColor = bgColor;
        }

        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof ForeverBannerViewModel.TextModel) {
                    ForeverBannerViewModel.TextModel that = (ForeverBannerViewModel.TextModel)other;
                    if(Intrinsics.areEqual(this.text1, that.text1) && Intrinsics.areEqual(this.text2, that.text2) && Intrinsics.areEqual(this.textColor, that.textColor) && Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 31 * (31 * (31 * (this.text1 != null?this.text1.hashCode():0) + (this.text2 != null?this.text2.hashCode():0)) + (this.textColor != null?this.textColor.hashCode():0)) + (this.backgroundColor != null?this.backgroundColor.hashCode():0);
        }

        public String toString() {
            return "Text(text1=" + this.text1 + ", text2=" + this.text2 + ", textColor=" + this.textColor + ", bgColor=" + this.backgroundColor + ")";
        }
    }

    /**
     * Every other constructor ends here. Only image is null-checked. text, closeButton and link
     * are stored as given, which lets createEmpty pass null text and link.
     */
    public ForeverBannerViewModel(TextModel text, CloseButtonModel closeButton, LinkModel link, ImageModel image, boolean isViewVisible) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        this.text = text;
        this.closeButton = closeButton;
        this.link = link;
        this.image = image;
        this.isViewVisible = isViewVisible;
    }

    /**
     * Kotlin default-argument bridge. When bit 16 of mask is set, isViewVisible becomes false; the
     * other bits and the marker are ignored.
     */
    public ForeverBannerViewModel(TextModel text, CloseButtonModel closeButton, LinkModel link, ImageModel image, boolean isViewVisible, int mask, DefaultConstructorMarker marker) {
        this(text, closeButton, link, image, (mask & 16) != 0 ? false : isViewVisible);
    }

    public static ForeverBannerViewModel empty() {
        return Companion.createEmpty();
    }

    public static final class Companion {
        private Companion() {
        }

        public final ForeverBannerViewModel createEmpty() {
            // The masks select the defaults for image isShow (4) and visibility (16), both false.
            // The image background comes from StringUtilsKt.defaultColor(""). The result has no
            // text and no link, a close button that is not shown, and is not visible.
            return new ForeverBannerViewModel((TextModel)null, new CloseButtonModel(false, ""), (LinkModel)null, new ImageModel("", StringUtilsKt.defaultColor(""), false, 4, (DefaultConstructorMarker)null), false, 16, (DefaultConstructorMarker)null);
        }
    }
}
