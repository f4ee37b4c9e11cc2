package util;

import android.app.Application;

import java.lang.reflect.Method;

public class ApplicationHelper {

    public static Application getCurrentApplication(){
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentApplication");
            declaredMethod.setAccessible(true);
            return (Application)declaredMethod.invoke(null);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getCurrentPackageName(){
        if (getCurrentApplication() != null){
            return getCurrentApplication().getPackageName();
        }
        return null;
    }

}
