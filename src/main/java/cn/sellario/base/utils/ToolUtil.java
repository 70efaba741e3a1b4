/*
 * Wraps Android platform queries about the running app: its processes, installed packages, running
 * tasks, services and importance through ActivityManager, and version data from PackageManager,
 * plus a dial helper and a view measurement. The methods are static and keep no state; each
 * fetches a fresh system service or list per call. Task and service checks read only the first N
 * entries the system returns (10, 20 or 100 tasks, 30 services), so entries beyond those limits
 * are not seen.
 */
package cn.sellario.base.utils;

import android.Manifest;
import android.app.Application;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager.RunningTaskInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import io.reactivex.functions.Consumer;

public class ToolUtil {
    public ToolUtil() {
    }

    /**
     * 是否是主进程 
     * @param context
     * @return
     */
    public static boolean inMainProcess(Context context) {
        //获取包名
        String packageName = context.getApplicationInfo().processName;
        // The application's declared process name identifies the main process, and any other
        // process of the app runs under a different name, so only the main one matches; a null
        // from getProcessName makes the comparison false.
        String processName = getProcessName();
        return TextUtils.equals(packageName, processName);
    }

    /**
     * 进程名称
     * @return
     */
    private static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The platform knows its own process name; /proc is only read on older systems.
            return Application.getProcessName();
        }
        BufferedReader reader = null;
        try {
            // On older systems the cmdline file holds the process name followed by NUL bytes. trim
            // removes them because it strips every character at or below a space. An IOException
            // yields null.
            File file = new File("/proc/"+android.os.Process.myPid()+"/"+"cmdline");
            reader = new BufferedReader(new FileReader(file));
            return reader.readLine().trim();
        } catch (IOException e) {
            return null;
        }finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     *  判断微信是否安装
     * @param context
     * @return
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Every installed package is scanned for the exact name com.tencent.mm; flag 0 requests no
        // extra package details.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    

    
    
    /**
     * 判断界面是否存在
     * @param context
     * @param className
     */
    public static boolean isExsitMianActivity(Context context, @NonNull Class<?> className) {
        Intent intent = new Intent(context, className);
        // resolveActivity returns null when no component matches the intent, and the method then
        // returns false without reading tasks.
        ComponentName cn = intent.resolveActivity(context.getPackageManager());
        /**
         * 获取到要检测的activity的包名和类名后，通过getRunningTasks()
         * 函数获取最多前10个任务栈，然后根据栈底activity进行比较，若相同，则说明该activity已存在任务栈中
         */
        if (cn != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(10);
            for (RunningTaskInfo info : runningTaskInfos) {
               if (info.baseActivity.equals(cn)) {
                   return true;
               }
            }
        }
        return false;
    }

    /** 
     * 返回当前程序版本名
     */
    public static String getVersionName(Context context) {
    	String versionName = "";
    	try {
    		// ---get the package info---
    		PackageManager pm = context.getPackageManager();
    		// A failed lookup returns "" here, and 0 in getVersionCode.
    		PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
    		versionName = pi.versionName;
    	} catch (Exception e) {
    		e.printStackTrace();
    		return "";
    	}
    	return versionName;
    }

    /** 
     * 返回当前程序版本代码
     */
    public static int getVersionCode(Context context) {
    	int versionCode = 0;
    	try {
    		// ---get the package info---
    		PackageManager pm = context.getPackageManager();
    		PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
    		versionCode = pi.versionCode;
    	} catch (Exception e) {
    		e.printStackTrace();
    		return 0;
    	}
    	return versionCode;
    }
    
    public static String getPackageName(Context context) {
    	return context.getPackageName();
    }
    
    /**
     * 判断应用程序是否在运行
     * @param context
     * @param packageName
     * @return
     */
    public static int isAppAlive(Context context, String packageName) {
    	ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    	// Returns 1 when the first listed task's top activity belongs to packageName, 2 when
    	// another listed task's top does, and 0 otherwise; activities below the top of a task are
    	// not checked.
    	List<RunningTaskInfo> procList = activityManager.getRunningTasks(20); //获取前20个任务栈
    	// 判断程序是否在栈顶
    	if (!procList.isEmpty() && procList.get(0).topActivity.getPackageName().equals(packageName)) {
    		return 1;
    	} else {
    		// 判断程序是否在栈里
    		for (RunningTaskInfo info : procList) {
    			if (info.topActivity.getPackageName().equals(packageName)) {
    				return 2;
    			}
    		}
    		return 0; //栈里找不到，返回0
    	}
    }
    
    public static boolean isProcessRunning(Context context, String proessName) {
    	 
        boolean isRunning = false;

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<RunningAppProcessInfo> lists = activityManager.getRunningAppProcesses();

        // Every process is scanned without an early exit; the match is on the exact process name.
        for (RunningAppProcessInfo appProcess : lists) {

            if (appProcess.processName.equals(proessName)) {
                isRunning = true;
                
            }

        }

        return isRunning;
    }
    
    /**
     * 判断应用场序是否已经安装
     * @param context
     * @param packageName
     * @return
     */
	public static boolean appIsExist(Context context, String packageName)
	{
		// A blank name returns false without querying; trim on a null name throws
		// NullPointerException.
		if (!"".equals(packageName.trim()))
		{
			final PackageManager packageManager = context.getPackageManager();
			// GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data.
			List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
			for (PackageInfo pinfo : packages)
			{
				if (pinfo.packageName.equals(packageName))
				{
					return true;
				}
			}
		}
		return false;
	}

	public static void setTopApp(Context context)
	{
		// Nothing is done when a process of this app is already in the foreground.
		if (isRunningForeground(context))
		{
			return;
		}
		// Get the Activity Manager
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		// Get a list of currently running tasks
		List<ActivityManager.RunningTaskInfo> runningTaskInfoList = manager.getRunningTasks(100);

		for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfoList)
		{
			// The first of up to 100 tasks whose top activity is from this package is moved to the
			// front; moveTaskToFront needs the REORDER_TASKS permission.
			if (runningTaskInfo.topActivity.getPackageName().equals(context.getPackageName()))
			{
				manager.moveTaskToFront(runningTaskInfo.id, 0);
				return;
			}
		}
	}

	public static boolean isRunningForeground(Context context)
	{
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
		for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
		{
			// Only a process with the application's main process name and foreground importance
			// counts; the app's other processes are ignored.
			if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(context.getApplicationInfo().processName) )
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * 拨号
	 * @param activity
	 * @param tel
	 */
	public static void  callPhone(FragmentActivity activity,String tel){
		/*需要先获取拨打电话的权限， 如果用户没有授予该app相应的权限，
		 * 是运行不了 */
		new RxPermissions(activity).requestEach(Manifest
				.permission.CALL_PHONE)
				.subscribe(new Consumer<Permission>() {
					@Override
					public void accept(@NonNull Permission
							                   permission) throws Exception {
						// requestEach emits one Permission for CALL_PHONE. When it is granted,
						// ACTION_DIAL opens the dialer with the number filled in, without placing
						// the call. Both denial branches do nothing.
						if(permission.granted) {
							//用户已授予该权限
							Intent intent = new Intent(Intent.ACTION_DIAL);
							Uri data = Uri.parse("tel:" + tel);
							intent.setData(data);
							activity.startActivity(intent);
						} else if(permission.shouldShowRequestPermissionRationale) {
							//用户拒绝了该权限，但没有选中『不再询问』
						} else {
							//用户拒绝了该权限，并且选中『不再询问』
						}
					}
				});


	}

	/**
	 * 获取view的高度（isFromTop为false时返回宽度）
	 * @param view
	 * @param isFromTop
	 * @return
	 */
	public static int getViewHeight(View view, boolean isFromTop) {
		if(view == null)
			return 0;
		int viewHeight = 0;
		if (isFromTop) {
			// MeasureSpec.UNSPECIFIED is 0, so the raw 0 spec on the other axis is also size 0,
			// unspecified. Both branches measure identically and differ only in which dimension
			// they read. The result is the view's desired size, not its laid-out size.
			view.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), 0);
			viewHeight = view.getMeasuredHeight();
		} else {
			view.measure(0,View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED) );
			viewHeight = view.getMeasuredWidth();
		}
		return viewHeight;
	}


	/**
	 * 判断服务是否开启
	 * @return
	 */
	public static boolean isServiceRunning(Context context,String className){
		ActivityManager activityManager = (ActivityManager)
				context.getSystemService
						(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList
				= activityManager.getRunningServices(30);
		boolean isRunning = false;
		// Up to 30 running services are checked.
		if (serviceList.size() <= 0) {
			return false;
		}
		KLog.e("OnlineService：",className);
		for (int i = 0; i < serviceList.size(); i++) {
			KLog.e("serviceName：",serviceList.get(i).service.getClassName());
			// contains makes this a substring match, so a short className can match any service
			// whose class name includes it.
			if (serviceList.get(i).service.getClassName().contains(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	public static int isBackground(Context context) {
		// 500 is returned when no process is named exactly after the package; with several
		// matches, the last one wins.
		int importance = 500;
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// get the info from the currently running processes
		List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();

		for (RunningAppProcessInfo info : appProcesses) {
			if (info.processName.equals(context.getPackageName())) {
				importance = info.importance;
			}
		}
		return importance;
	}


	public static boolean isPad(Context context){
		// The size bits of screenLayout are compared numerically, so both large and xlarge screens
		// count as a pad.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
}
