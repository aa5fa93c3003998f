/*
 * Process-wide singleton that keeps open activities in a stack, most recent last: activities are
 * pushed as created, removed as finished, and finishAllActivity finishes every one.
 */
package com.teldatix.store.config;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理：BaseActivity在创建时入栈、销毁时出栈
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        // Duplicates are not checked; adding the same activity twice leaves two entries, and
        // finishActivity removes only the first.
        activityStack.add(activity);
    }

    /**
     * 当前Activity（栈顶），栈为空时返回null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity并移出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // An activity that is already finishing is not finished again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // A copy is walked because each finished activity removes itself in onDestroy.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is emptied at once, so getActivityCount returns 0 even before the finished
        // activities reach onDestroy.
        activityStack.clear();
    }

    public int getActivityCount() {
        return activityStack.size();
    }

    /**
     * 退出应用：结束所有Activity，进程留给系统回收
     */
    public void appExit(Context context) {
        // context is not used.
        finishAllActivity();
    }
}
