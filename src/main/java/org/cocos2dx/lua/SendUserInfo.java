/*
 * Reports a game role's event to the SDK: the JSON argument is parsed on the UI thread, sub_type
 * picks the report type, and a filled UserExtraData goes to AppActivity.sdk. For sub_type "3" the
 * handler reports an exit, queues call_agent_exit on the GL thread, finishes the activity and ends
 * the process. The handler returns an empty string at once, before the posted work runs.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.quadenia.mergeSdk.merge.param.UserExtraData;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler{
	@Override
	public String handle(AppInterface app, String fun, String arg, String key) throws Exception {
		// Posting to the UI thread means parse errors never reach the caller of handle.
		app._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("java===", "SendUserInfo");
				try {
					JSONObject json_obj = new JSONObject(arg);
					Log.e("json_obj_SendUserInfo==",json_obj.toString());
					//创建角色,进入游戏,等级提升,退出
					String sub_type = json_obj.getString("sub_type");
					String Username = json_obj.getString("Username");
					String uid = json_obj.getString("uid");
					String role_id = json_obj.getString("role_id");
					String role_name = json_obj.getString("role_name");
					String user_level = json_obj.getString("user_level");
					// roleCTime and server_id arrive as strings and must hold whole numbers. A
					// missing key or a value that is not a whole number stops the report.
					long roleCTime = Long.parseLong(json_obj.getString("roleCTime"));
					String vip_level = json_obj.getString("vip_level");
					int server_id = Integer.parseInt(json_obj.getString("server_id"));

					String server_name = json_obj.getString("server_name");

					UserExtraData data = new UserExtraData();
					// Codes "0" to "3" map to data types 2 to 5; any other code still gets
					// submitted, with no data type set.
					if(sub_type.equals("0")){
						AppActivity.logs("创建角色");
						data.setDataType(2);
					}else if (sub_type.equals("1")) {
						AppActivity.logs("进入游戏");
						data.setDataType(3);
					}else if (sub_type.equals("2")) {
						AppActivity.logs("等级提升");
						data.setDataType(4);
					}else if (sub_type.equals("3")) {
						//退出上报
						if(role_id.equals(null) || role_id.equals("") || role_id.equals("0") || Username.equals("")){
							//没有有效角色时不上报，直接退出
							AppActivity.logs("不上报退出");
							// Tells the Lua side of the exit with the value "true".
							AppInterface.getActivity().runOnGLThread(new Runnable() {
								@Override
								public void run() {
									AppInterface.jsonCallback("call_agent_exit", "", "true");
								}
							});
							AppInterface.getActivity().finish();
							System.exit(0);
							return;
						}else {
							data.setDataType(5);
						}
					}
					data.setUserID(uid);
					data.setRoleID(role_id);
					data.setRoleName(role_name);
					data.setRoleLevel(user_level);
					data.setRoleCTime(roleCTime); //角色创建时间
					data.setPayLevel(vip_level);
					data.setServerID(server_id);
					data.setServerName(server_name);
					data.setUserName(Username);
					data.setExtension("");
					AppActivity.sdk.submitExtraData2(data);
					// Exit comes only after submitExtraData2 returns.
					if (sub_type.equals("3")) {
						AppActivity.logs("退出上报完毕");
						AppInterface.getActivity().runOnGLThread(new Runnable() {
							@Override
							public void run() {
								AppInterface.jsonCallback("call_agent_exit", "", "true");
							}
						});
						AppInterface.getActivity().finish();
						System.exit(0);
					}
				} catch (JSONException | NumberFormatException e) {
					e.printStackTrace();
				}
			}
		});
		return "";
	}
}
