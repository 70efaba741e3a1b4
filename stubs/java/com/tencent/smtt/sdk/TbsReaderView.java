/* Stand-in for Tencent's TbsReaderView, a document renderer whose plug-in is downloaded from
 * Tencent at run time: it shows the name of the file it is given to open. */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends FrameLayout {
    private final TextView fileView;

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        fileView = new TextView(context);
        fileView.setGravity(Gravity.CENTER);
        addView(fileView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Documents the reader knows by their extension. */
    public boolean preOpen(String fileType, boolean isWifi) {
        return fileType != null && fileType.toLowerCase().matches("pdf|docx?|xlsx?|pptx?|txt");
    }

    public void openFile(Bundle bundle) {
        fileView.setText(new File(bundle.getString("filePath")).getName());
    }

    public void onStop() {
    }
}
