/*
 * Static helpers that build and immediately show the app's modal dialogs. Each helper takes the
 * hosting activity or context. Activation sends a typed code and the device id through NetHelper,
 * and on a valid end date switches to a success tip that leads home. The privacy, help, backup and
 * restore dialogs are built on RwenDialog. Backup and restore show the last backup date, check
 * storage permission when their button is pressed, and run the file work through TaskService,
 * posting toasts and dismissals back to the main thread.
 */
package com.belvoria.rwenrdpcore.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.v3.InputDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.belvoria.extendlib.dialog.RwenDialog;
import com.belvoria.extendlib.other.EApp;
import com.belvoria.extendlib.utils.DeviceUtils;
import com.belvoria.extendlib.utils.NetHelper;
import com.belvoria.extendlib.utils.PermissionUtil;
import com.belvoria.extendlib.utils.TaskService;
import com.belvoria.extendlib.utils.Utils;
import com.belvoria.rwenrdpcore.App;
import com.belvoria.rwenrdpcore.R;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.belvoria.rwenrdpcore.zutils.MergeHostHelper;

import es.dmoral.toasty.Toasty;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Holds no fields. Every method is static and builds a fresh dialog on each call.
 */
public class DialogMaker {

    /**
     * Shows an input dialog for an activation code and verifies the code online before saving it
     * through DeviceUtils.
     */
    public static void showActivation(AppCompatActivity context) {
        InputDialog.show(context, "激活为专业版", "请输入激活码", "确定", "取消"
        ).setInputInfo(new InputInfo().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        ).setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                // Only an exactly empty string is rejected here, so text made only of spaces still
                // goes to the server. Returning true here differs from the false returned after a
                // request starts.
                if ("".equals(inputStr)) {
                    Toasty.info(context, "授权码没有填写", Toast.LENGTH_SHORT, true).show();
                    return true;
                } else {
                    // The wait dialog stays up across the network call, and every failure branch
                    // below dismisses it.
                    WaitDialog.show(context, "请稍候...");

                    // The device's unique id and the typed code are sent together, and the reply
                    // arrives through one of the two callbacks below.
                    NetHelper.INSTANCE.getEndDate(DeviceUtils.getUniqueId(context), inputStr
                            , new NetHelper.MyCallback() {
                                @Override
                                public void onSuccess(JSONObject res) {
                                    try {
                                        // Expects a reply shaped like {"Root":[{"enddate":...}]}.
                                        // A missing key or an empty array makes org.json throw,
                                        // which lands in the catch below.
                                        String s = res.getJSONArray("Root").getJSONObject(0).getString("enddate");
                                        // DeviceUtils decides from the code and the returned end
                                        // date whether activation holds. When it does, a
                                        // non-cancelable success tip shows for 2000 ms and its
                                        // dismissal sends the user home.
                                        if (DeviceUtils.chackCodeAndSave(context, inputStr, s)) {
                                            TipDialog.show(context, "激活成功！请稍后...", TipDialog.TYPE.SUCCESS)
                                                    .setCancelable(false)
                                                    .setOnDismissListener(() -> GoUtils.toHome(context))
                                                    .setTipTime(2000);
                                        } else {
                                            WaitDialog.dismiss();
                                            // The check-failed path shows a different code in its
                                            // toast than the exception path below, so the two
                                            // failures can be told apart.
                                            Toasty.error(context, "激活码有误(0x0p)", Toast.LENGTH_SHORT, true).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        WaitDialog.dismiss();
                                        Toasty.error(context, "激活码有误(0x0j)", Toast.LENGTH_SHORT, true).show();
                                    }
                                }

                                @Override
                                public void onError(int e, String err) {
                                    // The error code and message passed in are not used; the user
                                    // sees one generic network message.
                                    Toasty.error(context, "网络错误，请检查网络后重试。", Toast.LENGTH_SHORT, true).show();
                                    WaitDialog.dismiss();
                                }
                            }
                    );
                    // Returned right after the request is started, before any callback has run.
                    return false;
                }
            }
        });
    }

    /**
     * 隐私协议
     */
    public static void showPrivacyPolicy(Activity context, RwenDialog.OnRwenClickListener positiveClick) {
        RwenDialog rwenDialog = new RwenDialog(context);
        // The dialog body is the dialog_privacy_policy layout, inflated without a parent and
        // handed to RwenDialog below.
        ViewGroup additionalView = (ViewGroup) context.getLayoutInflater().inflate(R.layout.dialog_privacy_policy, null, false);

        TextView to_all_start = additionalView.findViewById(R.id.to_all_start);
        TextView to_all = additionalView.findViewById(R.id.to_all);
        TextView to_all_end = additionalView.findViewById(R.id.to_all_end);

        // When App.packagetype is 2, all three text views get the primary_sdyt color; otherwise
        // they keep the layout's colors.
        if (App.packagetype == 2) {
            to_all_start.setTextColor(context.getResources().getColor(R.color.primary_sdyt));
            to_all.setTextColor(context.getResources().getColor(R.color.primary_sdyt));
            to_all_end.setTextColor(context.getResources().getColor(R.color.primary_sdyt));
        }

        // Only the middle text view is clickable, and it opens the full privacy policy.
        to_all.setOnClickListener(v -> {
            GoUtils.toPrivacyPolicy(context);
        });

        // The dialog cannot be cancelled, so the user must pick a button. The first button runs
        // the caller's listener, and the second finishes the hosting activity and returns true.
        rwenDialog
                .additionalView(additionalView)
                .setCancelableI(false)
                .setTitle("用户隐私政策概要")
                .setBtn1text("同意并继续")
                .setBtn2text("退出")
                .setBtn1OnClick(positiveClick)
                .setBtn2OnClick(() -> {
                    context.finish();
                    return true;
                })
                .show();
    }


    /**
     * the interface will run while the user clicks the delete option
     */
    public interface OnDeleteSongClickListener {
        void onDeleteSongClick();
    }


    /**
     * 编辑时的提示
     */
    public static void showEditHelpDialog(Context context) {
        // Shows a single-button dialog of fixed help text on host, address and port formats. It
        // shows no state of its own.
        new RwenDialog(context)
                .setButtomCount(1)
                .setTitle("提示")
                .setMessage("为保证顺利连通，请仔细填写主机地址和端口号：\n" +
                        "一、主机地址可填写域名或IP地址,格式为：192.168.0.1 或 host.example （请勿添加\"http://\" 或 \"https://\"）\n\n" +
                        "二、windows远程桌面默认端口号为:3389\nssh协议默认端口号为22\nvnc协议默认端口号为5900\n\n" +
                        "三、如通过vnc连接图形化界面时提示错误：\"VNC服务器正在尝试使用匿名Diffie Hellman密码\"," +
                        "请将连接模式从基本VNC更换为UltraVNC")
                .setBtn1text("确定")
                .show();
    }


    /**
     * Shows a backup dialog with a row giving the last backup date and a button that saves every
     * added host to local storage.
     */
    public static void showBackupsDialog(AppCompatActivity context) {
        LinearLayout additionalView = new LinearLayout(context);
        additionalView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        additionalView.setOrientation(LinearLayout.HORIZONTAL);
        // Bottom padding of 10 dp is converted to pixels for this device, separating the date row
        // from the message.
        additionalView.setPadding(0, 0, 0, Utils.dp2px(10, context));

        TextView textView = new TextView(context);
        textView.setText("上次备份：");
        TextView dateTv = new TextView(context);
        dateTv.setTextColor(context.getResources().getColor(EApp.getApp().isSdyt() ? R.color.primary_sdyt : R.color.primary));
        // This text is read again by the button handler, so the value from getBackupsFileDate also
        // decides whether a backup already exists.
        dateTv.setText(MergeHostHelper.getBackupsFileDate());
        additionalView.addView(textView);
        additionalView.addView(dateTv);

        RwenDialog r = new RwenDialog(context);
        r.additionalView(additionalView, true)
                .setTitle("备份")
                .setMessage("该备份可将您当前已添加的主机数据保存到本地，当您重装软件而导致数据清空时，可将已备份的数据还原（为了安全，仅支持同一设备的备份还原）")
                .setBtn1text("开始备份")
                .setBtn1OnClick(() -> {
                    // When the host list comes back empty, a toast is shown and false is returned
                    // before any permission check or file work.
                    if (MergeHostHelper.getAllMergeHostBeans(context, 10).size() < 1) {
                        Toasty.info(context, "你当前未添加任何主机").show();
                        return false;
                    }
                    if (PermissionUtil.isStoragePermissionsGranted(context)) {
                        // Any date text other than 无备份 means an earlier backup exists. The user
                        // must then confirm overwriting it in a second dialog before backupsAll
                        // runs.
                        if (!"无备份".equals(dateTv.getText().toString())) {
                            new RwenDialog(context)
                                    .setTitle("提示")
                                    .setMessage("此次备份将覆盖上一次备份（" + MergeHostHelper.getBackupsFileDate() + "）的数据，您确定要继续备份吗")
                                    .setBtn1text("确定")
                                    .setBtn1OnClick(() -> {

                                        WaitDialog.show(context, "正在备份中");
                                        // The overwrite path runs backupsAll as a background task.
                                        // Its count or failure is posted back to the main thread
                                        // before toasts or dialogs are touched.
                                        TaskService.getInstance().doBackTask(() -> {
                                            try {
                                                int count = MergeHostHelper.backupsAll(context);
                                                TaskService.getInstance().postTaskInMain(() -> {
                                                    Toasty.success(context, "已成功备份" + count + "条数据").show();
                                                    // Only success dismisses the outer backup dialog; on
                                                    // an IOException it stays open so the user can
                                                    // retry.
                                                    r.dismiss();
                                                    WaitDialog.dismiss();
                                                });
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                TaskService.getInstance().postTaskInMain(() -> {
                                                    Toasty.error(context, "备份失败").show();
                                                    WaitDialog.dismiss();
                                                });
                                            }
                                        });

                                        return true;
                                    }).show();
                        } else {
                            // With no earlier backup, the backup starts without a confirmation
                            // step, and its results are still posted to the main thread.
                            WaitDialog.show(context, "正在备份中");
                            try {
                                int count = MergeHostHelper.backupsAll(context);
                                TaskService.getInstance().postTaskInMain(() -> {
                                    Toasty.success(context, "已成功备份" + count + "条数据").show();
                                    r.dismiss();
                                    WaitDialog.dismiss();
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                                TaskService.getInstance().postTaskInMain(() -> {
                                    Toasty.error(context, "备份失败").show();
                                    WaitDialog.dismiss();
                                });
                            }
                        }
                    } else {
                        // Without storage permission the handler only tells the user to grant it;
                        // nothing is written.
                        Toasty.info(context, "请赋予存储权限", Toast.LENGTH_LONG).show();
                    }
                    // Every path in this handler returns false, including the ones that started a
                    // backup.
                    return false;
                })
                .show();
        // Permission is requested right after the dialog is shown, with request code 0, so the
        // button's check can pass once the user grants it.
        if (!PermissionUtil.isStoragePermissionsGranted(context))
            PermissionUtil.requestStoragePermission(context, 0);
    }


    /**
     * Shows a restore dialog that reads the backup file back into the host list, then calls the
     * caller's listener.
     */
    public static void showRecoveryDialog(AppCompatActivity context, View.OnClickListener clickListener) {
        LinearLayout additionalView = new LinearLayout(context);
        additionalView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        additionalView.setOrientation(LinearLayout.HORIZONTAL);
        additionalView.setPadding(0, 0, 0, Utils.dp2px(5, context));

        TextView textView = new TextView(context);
        textView.setText("上次备份：");
        TextView dateTv = new TextView(context);
        dateTv.setTextColor(context.getResources().getColor(EApp.getApp().isSdyt() ? R.color.primary_sdyt : R.color.primary));
        dateTv.setText(MergeHostHelper.getBackupsFileDate());
        additionalView.addView(textView);
        additionalView.addView(dateTv);

        RwenDialog r = new RwenDialog(context);
        r.additionalView(additionalView, true)
                .setTitle("还原")
                .setMessage("该操作将会还原您之前备份的主机，此还原只针对重装软件而导致数据清空的情况。")
                .setBtn1text("开始还原")
                .setBtn1OnClick(() -> {
                    if (PermissionUtil.isStoragePermissionsGranted(context)) {
                        // Compares against the same 无备份 text the date row was filled with, to
                        // detect that no backup file exists.
                        if ("无备份".equals(dateTv.getText().toString())) {
                            Toasty.info(context, "未在您的设备中发现备份文件", Toast.LENGTH_LONG).show();
                        } else {
                            WaitDialog.show(context, "正在还原中");
                            // recoveryAll runs as a background task and returns the number of
                            // restored entries. The toast and dismissals are posted to the main
                            // thread.
                            TaskService.getInstance().doBackTask(() -> {
                                int count = MergeHostHelper.recoveryAll(context);

                                TaskService.getInstance().postTaskInMain(() -> {
                                    Toasty.success(context, "已成功恢复" + count + "条数据").show();
                                    r.dismiss();
                                    WaitDialog.dismiss();
                                    // The listener runs last, after both dialogs are dismissed,
                                    // and receives the date row view as its argument.
                                    clickListener.onClick(additionalView);
                                });
                            });

                        }
                    } else {
                        Toasty.info(context, "请赋予存储权限", Toast.LENGTH_LONG).show();
                    }
                    return false;
                })
                .show();
        // Same permission request as in the backup dialog: request code 0, made only when storage
        // access is missing at show time.
        if (!PermissionUtil.isStoragePermissionsGranted(context))
            PermissionUtil.requestStoragePermission(context, 0);
    }
}
