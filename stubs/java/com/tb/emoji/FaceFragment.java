/* Stand-in for the tb emoji module's FaceFragment: a small grid of the known emoji plus a delete key, reporting taps to its listener. */
package com.tb.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class FaceFragment extends Fragment {

    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This builds one grid page only; unlike the real module, there is no paging and no
        // indicator, so every emoji must fit on it.
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(4);
        for (Emoji emoji : EmojiUtil.EMOJIS) {
            ImageView key = key(emoji.getImageUri(), emoji.getContent());
            key.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onEmojiClick(emoji);
                }
            });
            grid.addView(key);
        }
        ImageView delete = key(android.R.drawable.ic_input_delete, "删除");
        delete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiDelete();
            }
        });
        grid.addView(delete);
        return grid;
    }

    private ImageView key(int drawable, String description) {
        ImageView key = new ImageView(requireContext());
        int size = EmojiUtil.toPx(requireContext(), 40);
        int pad = EmojiUtil.toPx(requireContext(), 8);
        key.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        key.setPadding(pad, pad, pad, pad);
        key.setImageResource(drawable);
        key.setContentDescription(description);
        return key;
    }

    public interface OnEmojiClickListener {
        void onEmojiClick(Emoji emoji);

        void onEmojiDelete();
    }
}
