/*
 * Static launchers for the PictureSelector picker, each building one request from an activity and
 * starting it for a result. Most share one setup: images only, no long-press download in preview,
 * zoom animation, the image engine from ImageFactory, no original-image switch, WeChat-style
 * screens and compression. They differ in gallery versus camera, selection count, cropping and
 * request code; methods with no request code parameter all use 188, so the activity's result
 * handling must tell several pickers apart by the codes they pass. clearCache is separate: it asks
 * for storage permission and only then deletes the picker's cache files.
 */
package com.ty.zhaopin.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ty.zhaopin.R;
import com.ty.zhaopin.factory.ImageFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class FileChooseUtil {

    //打开相册，圆形裁剪
    public static void openGalleryWithCircleCrop(final FragmentActivity activity){

	    // One image, cropped 1:1 under the circular dimmed layer, so the result fits a round
	    // avatar; compression threshold 100, request code 188.
	    PictureSelector.create(activity)
			    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(1)
			    .isEnableCrop(true)// 是否裁剪
			    .withAspectRatio(1, 1)// 选择图1:1
				.circleDimmedLayer(true)// 开启圆形裁剪功能,默认不开启 true or false
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(188);
    }

    //拍照，圆形裁剪
    public static void openCameraWithCircleCrop(final FragmentActivity activity, List<LocalMedia> selectList){

	    // Camera counterpart of openGalleryWithCircleCrop: one photo, the same 1:1 circular crop,
	    // options and request code 188.
	    PictureSelector.create(activity)
			    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(1)
			    .isEnableCrop(true)// 是否裁剪
			    .withAspectRatio(1, 1)// 选择图1:1
			    .circleDimmedLayer(true)// 开启圆形裁剪功能,默认不开启 true or false
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(188);
    }

    //拍照，带裁剪
    public static void openCameraWithCircleCrop(final FragmentActivity activity, int maxSelectNum, List<LocalMedia> selectList, int i, int j){

	    // This overload shares the name of the circular one but shows a rectangular crop frame at
	    // ratio i:j, for example 16 and 9 giving 16:9, and allows up to maxSelectNum photos.
	    PictureSelector.create(activity)
			    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(maxSelectNum)
			    .isEnableCrop(true)// 是否裁剪
			    .showCropFrame(true)// 是否显示裁剪边框 true or false
			    .withAspectRatio(i, j)// 选择图比例
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(188);
    }

    //打开相机
    public static void openCameraSingle(FragmentActivity activity){

	    // Camera, one photo, no crop, compression on with no minimum size set.
	    PictureSelector.create(activity)
			    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(1)
			    .isEnableCrop(false)// 是否裁剪
			    .isCompress(true)// 是否压缩
			    .forResult(188);
    }

    //打开相册，无裁剪
    public static void openGallerySingle(FragmentActivity activity, int requestCode){

	    // Gallery, one image, no crop; the caller chooses the request code, so several pickers on
	    // one screen can be told apart.
	    PictureSelector.create(activity)
			    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(1)
			    .isEnableCrop(false)// 是否裁剪
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(requestCode);
    }

    /**
     * Gallery multi-select up to maxSelectNum, no crop, request code 188.
     */
    public static void openGallery(FragmentActivity activity, int maxSelectNum){

	    PictureSelector.create(activity)
			    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(maxSelectNum)
			    .isEnableCrop(false)// 是否裁剪
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(188);
    }

    /**
     * Same setup as the FragmentActivity overload, but it accepts any Activity.
     */
    public static void openGallery(Activity activity, int maxSelectNum) {

		PictureSelector.create(activity)
				.openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.isNotPreviewDownload(true)    // 预览图片长按是否可以下载
				.isZoomAnim(true)// 图片列表点击 缩放效果 默认true
				.imageEngine(ImageFactory.createImageFactory())
				.isOriginalImageControl(false) // 是否显示原图开关
				.isWeChatStyle(true)// 是否使用微信图片选择风格
				.maxSelectNum(maxSelectNum)
				.isEnableCrop(false)// 是否裁剪
				.isCompress(true)// 是否压缩
				.minimumCompressSize(100)
				.forResult(188);
    }

	/**
	 * Like openGallery(Activity, int) but with a request code chosen by the caller.
	 */
	public static void openGalleryWithCode(Activity activity, int maxSelectNum, int requestCode) {

		PictureSelector.create(activity)
				.openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.isNotPreviewDownload(true)    // 预览图片长按是否可以下载
				.isZoomAnim(true)// 图片列表点击 缩放效果 默认true
				.imageEngine(ImageFactory.createImageFactory())
				.isOriginalImageControl(false) // 是否显示原图开关
				.isWeChatStyle(true)// 是否使用微信图片选择风格
				.maxSelectNum(maxSelectNum)
				.isEnableCrop(false)// 是否裁剪
				.isCompress(true)// 是否压缩
				.minimumCompressSize(100)
				.forResult(requestCode);
	}

    /**
     * Camera with up to maxSelectNum photos, no crop, request code 188.
     */
    public static void openCamera(FragmentActivity activity, int maxSelectNum){

	    PictureSelector.create(activity)
			    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(maxSelectNum)
			    .isEnableCrop(false)// 是否裁剪
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(188);
    }

    /**
     * Compared with openCamera, this raises the compression threshold from 100 to 1024 and uses
     * the caller's request code.
     */
    public static void openCameraForResult(FragmentActivity activity, int maxSelectNum, int requestCode){

	    PictureSelector.create(activity)
			    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(maxSelectNum)
			    .isEnableCrop(false)// 是否裁剪
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(1024)
			    .forResult(requestCode);
    }

    /**
     * Records video with the camera; unlike the image launchers it sets no image engine, preview
     * or style options, and its compression threshold is 1024 * 10 = 10240.
     */
    public static void openVideoForResult(FragmentActivity activity, int maxSelectNum, int requestCode) {
		PictureSelector.create(activity)
				.openCamera(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
				.maxSelectNum(maxSelectNum)
				.isEnableCrop(false)// 是否裁剪
				.isCompress(true)// 是否压缩
				.minimumCompressSize(1024 * 10)
				.forResult(requestCode);
    }

    //打开图库，带裁剪
    public static void openGalleryWithRectCrop(final FragmentActivity activity, int maxSelectNum, List<LocalMedia> selectList, int i, int j){

	    // Gallery counterpart of the rectangular camera crop: up to maxSelectNum images, crop
	    // frame shown at ratio i:j, request code 188.
	    PictureSelector.create(activity)
			    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
			    .isNotPreviewDownload(true)	 // 预览图片长按是否可以下载
			    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
			    .imageEngine(ImageFactory.createImageFactory())
			    .isOriginalImageControl(false) // 是否显示原图开关
			    .isWeChatStyle(true)// 是否使用微信图片选择风格
			    .maxSelectNum(maxSelectNum)
			    .isEnableCrop(true)// 是否裁剪
			    .showCropFrame(true)// 是否显示裁剪边框 true or false
			    .withAspectRatio(i, j)// 选择图比例
			    .isCompress(true)// 是否压缩
			    .minimumCompressSize(100)
			    .forResult(188);
    }

    public static void clearCache(final FragmentActivity activity){

	    // The permission result arrives asynchronously, and nothing is deleted until the user
	    // grants WRITE_EXTERNAL_STORAGE.
	    RxPermissions rxPermission = new RxPermissions(activity);
	    rxPermission.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
			    .subscribe(new Observer<Boolean>() {
				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onNext(Boolean aBoolean) {
					if (aBoolean) {
						// Deletes the image cache directory first, then every picker cache
						// directory.
						PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
						PictureFileUtils.deleteAllCacheDirFile(activity);
					} else {
						// A denial only shows the picture_jurisdiction toast, and onError does
						// nothing, so a failed request passes silently.
						ToastUtil.showToast(activity.getResources().getString(R.string.picture_jurisdiction));
					}
				}

				@Override
				public void onError(Throwable throwable) {

				}

				@Override
				public void onComplete() {

				}
			});
    }
}
