package com.ty.zhaopin.ui.personal.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ty.zhaopin.R;
import com.ty.zhaopin.adapter.FolderFileAdapter;
import com.ty.zhaopin.base.BaseFragment;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One page of MediaStoreActivity: the device's files of one kind ("Word", "PDF" or "图片"). A tap
 * returns the file to the activity that opened MediaStoreActivity, under "path".
 */
public class FolderDataFragment extends BaseFragment {

    @BindView(R.id.rv_doc)
    RecyclerView rvDoc;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private String type;
    private FolderFileAdapter fileAdapter;
    private boolean isLoad;

    public static FolderDataFragment newInstance(String type) {
        FolderDataFragment fragment = new FolderDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_folder_data;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        tvEmpty.setText("暂无文件");
        fileAdapter = new FolderFileAdapter(mActivity);
        rvDoc.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDoc.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(position -> {
            String path = fileAdapter.getItem(position).getAbsolutePath();
            // The receiver URL-decodes the path, so it is sent encoded and comes back unchanged
            // (a "+" in a file name would otherwise turn into a space).
            try {
                path = URLEncoder.encode(path, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", path));
            mActivity.finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device is searched once per page.
        if (!isLoad) {
            isLoad = true;
            List<File> files = findFiles();
            fileAdapter.updateData(files);
            tvEmpty.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The file name endings of this page's kind.
     */
    private String[] suffixes() {
        if ("PDF".equals(type)) {
            return new String[]{".pdf"};
        } else if ("图片".equals(type)) {
            return new String[]{".jpg", ".jpeg", ".png"};
        }
        return new String[]{".doc", ".docx"};
    }

    /**
     * Asks the media store for the files with these endings, newest first. When the media store
     * has none (or cannot be asked), for example for files it has not scanned yet, the shared
     * storage is walked instead.
     */
    private List<File> findFiles() {
        List<File> files = new ArrayList<>();
        String[] suffixes = suffixes();
        StringBuilder selection = new StringBuilder();
        String[] args = new String[suffixes.length];
        for (int i = 0; i < suffixes.length; i++) {
            if (i > 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args[i] = "%" + suffixes[i];
        }
        Uri uri = MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        try {
            cursor = mActivity.getContentResolver().query(uri,
                    new String[]{MediaStore.Files.FileColumns.DATA},
                    selection.toString(), args,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null) {
                        continue;
                    }
                    File file = new File(path);
                    if (file.isFile()) {
                        files.add(file);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        if (files.isEmpty()) {
            walk(Environment.getExternalStorageDirectory(), suffixes, files);
        }
        return files;
    }

    private void walk(File dir, String[] suffixes, List<File> files) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Hidden folders hold app data, not the user's documents.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                walk(child, suffixes, files);
            } else if (matches(child.getName(), suffixes)) {
                files.add(child);
            }
        }
    }

    private boolean matches(String name, String[] suffixes) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : suffixes) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
