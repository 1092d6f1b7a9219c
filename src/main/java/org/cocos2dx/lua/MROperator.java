/*
 * Connects the Cocos2d-x activity to device queries, analytics and system actions through a lazily
 * created singleton. init must receive the activity before getIMEI, getProvidersName, OpenUrl, the
 * pause and resume hooks or the exit dialog run, because each of them uses the stored context. The
 * static OperatorEvent turns string keys into these actions, and LogEvent passes key and value
 * pairs to DCEvent. Exit is posted to the UI thread, where a two-button dialog either ends the
 * process or closes itself.
 */
package org.cocos2dx.lua;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.dataeye.DCAgent;
import com.dataeye.DCEvent;
import com.lorvavex.FruitVSZombie.R;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MROperator {
	
	/**
	 * Created on the first Instance call and never reset, so every caller shares one context.
	 */
	private static MROperator mInstance = null;
	
	private Cocos2dxActivity mContext = null;

	public static MROperator Instance(){
		if(mInstance == null){
			mInstance = new MROperator();
		}
		return mInstance;
	} 
	
	public void init(Cocos2dxActivity context){
		mContext = context;
	}
	
	//---------------------------------------------------------------
	//LogEvent
	public static void LogEvent(String key,String val)
    {
    	Log.e("nick","key::"+key+"  val11::"+val);
        DCEvent.onEvent(key, val);
    }

	//---------------------------------------------------------------
    //通用 获取与设置 

	public String getIMEI() {
		TelephonyManager tm = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		// Any exception from getDeviceId leaves the result as this empty string.
		String imei = "";
		try{			
			imei = tm.getDeviceId();
		}catch(Exception e){
		}
		return imei;
	}
	
	public String getProvidersName()
    {
         // Returns empty if reading the subscriber ID throws, "error" for a null or empty ID, a
         // carrier name for the four listed prefixes, and "wrongProviders" otherwise; for example,
         // an ID starting 46001 skips the first test and takes the second.
         String ProvidersName = "";  
        String IMSI = null;  
        try
        {  
            TelephonyManager telephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);  
          //  输出当前已连接的IMSI供参考  
            IMSI = telephonyManager.getSubscriberId(); 
        } catch (Exception e) {
            return ProvidersName;
        }
        if (IMSI != null && IMSI.length() > 0)  
        {  
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002"))  
            {  
                //中国移动
            	ProvidersName = "中国移动";  
            	  
            } else if (IMSI.startsWith("46001")) {  
            	//中国联通
            	ProvidersName = "中国联通";  
            } else if (IMSI.startsWith("46003")) {  
            	//中国电信
            	ProvidersName = "中国电信";  
            }else{
            	ProvidersName = "wrongProviders";
            }
            
        }else
        {
        	ProvidersName = "error";  
        }
        return ProvidersName;
    }

	public void OpenUrl(String strUrl)
	{
		if(!strUrl.startsWith("http"))
			strUrl = "http://"+strUrl;
		Uri uri = Uri.parse(strUrl);  
		Intent it = new Intent(Intent.ACTION_VIEW,uri);  
		mContext.startActivity(it);
	}
	
	//---------------------------------------------------------------
	//lifecycle
	public void onStart() {
		
	}
	public void onPause() {
		DCAgent.onPause(mContext);
	}
	public void onResume() {
		DCAgent.onResume(mContext);
	}
	public void onDestory() {
		
	}
	
	

	/**
	 * isMusic and unknown keys do nothing, and every path returns "true", so the caller cannot
	 * tell whether a key was handled.
	 */
	public static String OperatorEvent(String strKey, String strVal)
	{
		if(strKey.equals("isMusic"))
		{
			
		}
		else if(strKey.equals("Exit"))
		{
			// exit builds and shows a dialog, so it is posted to the UI thread instead of being
			// called directly.
			MROperator.Instance().mContext.runOnUiThread(new Runnable() {
				public void run() {
					MROperator.Instance().exit();
				}
			});
			
		}
		else if(strKey.equals("OpenUrl"))
		{
			MROperator.Instance().OpenUrl(strVal);
		}
		
		return "true";
	}

	/**
	 * Static so that the negative button's listener can dismiss the same dialog it belongs to.
	 */
	private static Dialog exitAlertDialog = null;
	private void exit() {
		exitAlertDialog = new AlertDialog.Builder(mContext).setTitle(
				R.string.quit_game_title).setPositiveButton(
				R.string.quit_game,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
                        // DCAgent is told about the exit before the process is killed, since code
                        // after killProcess may not run.
                        DCAgent.onKillProcessOrExit();
						android.os.Process.killProcess(android.os.Process.myPid());
						System.exit(0);

					}
				}).setNegativeButton(R.string.back_game,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitAlertDialog.dismiss();
					}
				}).create();
		exitAlertDialog.show();
	}
}
