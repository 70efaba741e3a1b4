/* Stand-in for the tb emoji module's Emoji: a picture (a drawable resource id) and the text code it stands for, like "[微笑]". */
package com.tb.emoji;

public class Emoji {

    private final int imageUri;
    private final String content;

    Emoji(int imageUri, String content) {
        this.imageUri = imageUri;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getImageUri() {
        return imageUri;
    }
}
