/* Stand-in for Meiqia's MQImage: keeps the image loader the app installs. */
package com.meiqia.meiqiasdk.imageloader;

public final class MQImage {

    private static MQImageLoader loader;

    private MQImage() {
    }

    public static void setImageLoader(MQImageLoader imageLoader) {
        loader = imageLoader;
    }
}
