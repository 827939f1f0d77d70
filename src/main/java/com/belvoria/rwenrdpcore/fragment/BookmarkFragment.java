/*
 * Page 0 of the host editor: the form of a Windows (RDP) host, kept as a FreeRDP manual bookmark.
 * newInstance takes the bookmark's connection reference ("MBMID/<id>"), or null for a new one.
 * The form shows label, host, port, user name and password, and the screen and advanced settings:
 * each picker shows its choice and keeps the index in the bookmark, each switch its state. save
 * checks the fields and inserts or updates the bookmark through the manual bookmark gateway, then
 * closes the editor.
 */
package com.belvoria.rwenrdpcore.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belvoria.rwenrdpcore.databinding.FragmentBookmarkBinding;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ConnectionReference;
import com.freerdp.freerdpcore.domain.ManualBookmark;

import java.util.Arrays;

import es.dmoral.toasty.Toasty;

public class BookmarkFragment extends Fragment {
    private static final String ARG_CON_REF = "conRef";
    // The choices of the pickers; the first of each is the one the layout shows by default.
    private static final String[] COLOR_DEPTHS = {"32位真彩色", "24位真彩色", "16位增强色", "8位256色"};
    private static final String[] RESOLUTIONS = {"自动", "适应屏幕", "1024x768", "1280x720", "1920x1080"};
    private static final String[] RESOLUTION_LEVELS = {"100%", "75%", "50%"};
    private static final String[] SECURITIES = {"自动", "RDP", "TLS", "NLA"};
    private static final String[] SOUNDS = {"不播放", "在本机播放", "在远程主机播放"};

    private FragmentBookmarkBinding binding;
    private ManualBookmark bookmark;
    // True once the bookmark has a row; save then updates instead of inserting.
    private boolean existing;

    public static BookmarkFragment newInstance(String conRef) {
        Bundle args = new Bundle();
        args.putString(ARG_CON_REF, conRef);
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String conRef = getArguments() != null ? getArguments().getString(ARG_CON_REF) : null;
        if (conRef != null) {
            BookmarkBase found = GlobalApp.getManualBookmarkGateway().findById(ConnectionReference.getManualBookmarkId(conRef));
            if (found != null) {
                bookmark = found.get();
                existing = true;
            }
        }
        if (bookmark == null) {
            bookmark = new ManualBookmark();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBookmarkBinding.inflate(inflater, container, false);
        binding.lable.setText(bookmark.getLabel());
        binding.host.setText(bookmark.getHostname());
        binding.port.setText(String.valueOf(bookmark.getPort()));
        binding.username.setText(bookmark.getUsername());
        binding.password.setText(bookmark.getPassword());
        binding.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        picker(getContext(), binding.colorDepth, binding.tvColorDepth, "颜色深度", COLOR_DEPTHS, bookmark.getColorDepth());
        picker(getContext(), binding.screenResolution, binding.tvScreenResolution, "分辨率", RESOLUTIONS, bookmark.getResolution());
        picker(getContext(), binding.screenResolutionLevel, binding.tvScreenResolutionLevel, "清晰度", RESOLUTION_LEVELS, bookmark.getResolutionLevel());
        picker(getContext(), binding.securityItem, binding.securityText, "安全", SECURITIES, bookmark.getSecurity());
        picker(getContext(), binding.redirectSoundItem, binding.redirectSoundText, "远程声音", SOUNDS, bookmark.getRedirectSound());
        binding.redirectMicrophoneItem.setChecked(bookmark.isRedirectMicrophone());
        binding.redirectSdcardItem.setChecked(bookmark.isRedirectSdcard());
        binding.remotefxItem.setChecked(bookmark.isRemoteFx());
        binding.wallpaperItem.setChecked(bookmark.isWallpaper());
        binding.fontSmoothingItem.setChecked(bookmark.isFontSmoothing());
        binding.desktopCompositionItem.setChecked(bookmark.isDesktopComposition());
        binding.fullWindowDrag.setChecked(bookmark.isFullWindowDrag());
        binding.menuAnimation.setChecked(bookmark.isMenuAnimation());
        binding.themingItem.setChecked(bookmark.isTheming());
        binding.ivShowPswd.setOnClickListener(v -> {
            // The eye is selected while the password is shown in plain text.
            boolean show = !v.isSelected();
            v.setSelected(show);
            binding.password.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.password.setSelection(binding.password.getText().length());
        });
        binding.help.setOnClickListener(v -> DialogMaker.showEditHelpDialog(getContext()));
        binding.toRwen.setOnClickListener(v -> GoUtils.toRwenIndex(getContext()));
        binding.connect.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    /**
     * The host must be filled in and the port must be 1 to 65535, otherwise an error toast is
     * shown and nothing is written. An empty label takes the host. A new bookmark gets the
     * current time as its createtime; an existing one keeps its own.
     */
    public void save() {
        if (binding == null) {
            return;
        }
        String label = binding.lable.getText().toString().trim();
        String host = binding.host.getText().toString().trim();
        int port = parsePort(binding.port.getText().toString().trim());
        if (host.isEmpty()) {
            Toasty.error(getContext(), "请输入主机地址").show();
            return;
        }
        if (port < 1) {
            Toasty.error(getContext(), "请输入正确的端口号(1-65535)").show();
            return;
        }
        bookmark.setLabel(label.isEmpty() ? host : label);
        bookmark.setHostname(host);
        bookmark.setPort(port);
        bookmark.setUsername(binding.username.getText().toString().trim());
        bookmark.setPassword(binding.password.getText().toString());
        bookmark.setColorDepth(choice(binding.tvColorDepth, COLOR_DEPTHS));
        bookmark.setResolution(choice(binding.tvScreenResolution, RESOLUTIONS));
        bookmark.setResolutionLevel(choice(binding.tvScreenResolutionLevel, RESOLUTION_LEVELS));
        bookmark.setSecurity(choice(binding.securityText, SECURITIES));
        bookmark.setRedirectSound(choice(binding.redirectSoundText, SOUNDS));
        bookmark.setRedirectMicrophone(binding.redirectMicrophoneItem.isChecked());
        bookmark.setRedirectSdcard(binding.redirectSdcardItem.isChecked());
        bookmark.setRemoteFx(binding.remotefxItem.isChecked());
        bookmark.setWallpaper(binding.wallpaperItem.isChecked());
        bookmark.setFontSmoothing(binding.fontSmoothingItem.isChecked());
        bookmark.setDesktopComposition(binding.desktopCompositionItem.isChecked());
        bookmark.setFullWindowDrag(binding.fullWindowDrag.isChecked());
        bookmark.setMenuAnimation(binding.menuAnimation.isChecked());
        bookmark.setTheming(binding.themingItem.isChecked());
        if (existing) {
            GlobalApp.getManualBookmarkGateway().update(bookmark);
        } else {
            bookmark.setCreatetime(System.currentTimeMillis());
            GlobalApp.getManualBookmarkGateway().insert(bookmark);
            existing = true;
        }
        Toasty.success(getContext(), "保存成功").show();
        requireActivity().finish();
    }

    /**
     * Shows items[index] in text; a tap on the row opens a choice dialog, and the choice is shown
     * there, where save reads it back with choice.
     */
    static void picker(Context context, View row, TextView text, String title, String[] items, int index) {
        text.setText(items[index]);
        row.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items, choice(text, items), (dialog, which) -> {
                    text.setText(items[which]);
                    dialog.dismiss();
                })
                .show());
    }

    // The index in items of the choice that text shows.
    static int choice(TextView text, String[] items) {
        return Arrays.asList(items).indexOf(text.getText().toString());
    }

    // The port as a number, or -1 when the text is not a number in 1..65535.
    static int parsePort(String text) {
        try {
            int port = Integer.parseInt(text);
            return port >= 1 && port <= 65535 ? port : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
