/* Stand-in for Meiqia's Glide 4 image loader: the stand-in chat screen shows no images, so it does nothing. */
package com.meiqia.meiqiasdk.imageloader;

public class MQGlideImageLoader4 implements MQImageLoader {
}
