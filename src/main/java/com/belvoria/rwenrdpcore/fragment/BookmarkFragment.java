/*
 * Page 0 of the host editor: the form of a Windows (RDP) host, kept as a FreeRDP manual bookmark.
 * newInstance takes the bookmark's connection reference ("MBMID/<id>"), or null for a new one.
 * The form shows label, host, port, user name and password; save checks them and inserts or
 * updates the bookmark through the manual bookmark gateway, then closes the editor.
 */
package com.belvoria.rwenrdpcore.fragment;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvoria.rwenrdpcore.databinding.FragmentBookmarkBinding;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.freerdp.freerdpcore.application.GlobalApp;
import com.freerdp.freerdpcore.domain.BookmarkBase;
import com.freerdp.freerdpcore.domain.ConnectionReference;
import com.freerdp.freerdpcore.domain.ManualBookmark;

import es.dmoral.toasty.Toasty;

public class BookmarkFragment extends Fragment {
    private static final String ARG_CON_REF = "conRef";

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
