/* Stand-in for Meiqia's MQImageLoader: the image-loader type the chat screen would use. */
package com.meiqia.meiqiasdk.imageloader;

public interface MQImageLoader {
}
