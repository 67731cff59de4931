// Stand-in for MVPArms' Glide ImageConfigImpl (not served): which URL goes into which ImageView, with an optional transformation.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class ImageConfigImpl {
    private final String url;
    private final ImageView imageView;
    private final BitmapTransformation transformation;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.transformation = builder.transformation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    /**
     * Only the URL, target view and transformation are kept; MVPArms' builder also takes
     * placeholder and error images and cache settings.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private BitmapTransformation transformation;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
