/*
 * Pages 1 and 2 of the host editor: the form of a Linux (SSH) host, kept as a ConnectBot HostBean,
 * or of a VNC host (the Mac page), kept as a bVNC ConnectionBean. The three-argument newInstance
 * makes the SSH form (a null host means a new one), the four-argument one the VNC form (a null
 * connection id means a new one). The SSH form also offers the public key (from two parallel
 * lists of names and ids), the character set (from setCharsetData), the delete key, the font size,
 * the commands sent after login and the session switches; the VNC form hides those rows. save
 * checks the fields, writes the host and closes the editor.
 */
package com.belvoria.rwenrdpcore.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belvoria.rwenrdpcore.databinding.FragmentHostEditor2Binding;
import com.belvoria.rwenrdpcore.dialog.DialogMaker;
import com.belvoria.rwenrdpcore.zutils.GoUtils;
import com.iiordanov.bVNC.ConnectionBean;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import es.dmoral.toasty.Toasty;

import org.connectbot.bean.HostBean;
import org.connectbot.util.HostDatabase;

public class HostEditorFragment2 extends Fragment {
    private static final String ARG_HOST_ID = "hostId";
    private static final String ARG_VNC_ID = "vncId";
    private static final String ARG_IS_VNC = "isVnc";
    private static final String ARG_IS_MAC = "isMac";
    private static final String ARG_NICKNAMES = "nicknames";
    private static final String ARG_PUBKEYS = "pubkeys";
    // The choices of the delete key; the host keeps the index, 0 being the layout's default.
    private static final String[] DEL_KEYS = {"退格", "Delete"};

    private FragmentHostEditor2Binding binding;
    private boolean isVnc;
    private boolean isMac;
    // Exactly one of these is set in onCreate, depending on isVnc.
    private HostBean host;
    private ConnectionBean connection;
    // True once the host has a row; save then keeps its createtime.
    private boolean existing;
    // nicknames.get(i) is the name shown for the key id pubkeys.get(i).
    private ArrayList<String> nicknames;
    private ArrayList<String> pubkeys;
    private int pubkeyIndex;
    private String encoding = "UTF-8";
    // Display name -> charset name, sorted by display name for the chooser.
    private final Map<String, String> charsetData = new TreeMap<>();

    public static HostEditorFragment2 newInstance(HostBean host, ArrayList<String> pubkeyNicknames, ArrayList<String> pubkeyIds) {
        Bundle args = listArgs(pubkeyNicknames, pubkeyIds);
        args.putLong(ARG_HOST_ID, host != null ? host.getId() : -1);
        HostEditorFragment2 fragment = new HostEditorFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public static HostEditorFragment2 newInstance(String vncConRef, ArrayList<String> pubkeyNicknames, ArrayList<String> pubkeyIds, boolean isMac) {
        Bundle args = listArgs(pubkeyNicknames, pubkeyIds);
        args.putBoolean(ARG_IS_VNC, true);
        args.putString(ARG_VNC_ID, vncConRef);
        args.putBoolean(ARG_IS_MAC, isMac);
        HostEditorFragment2 fragment = new HostEditorFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private static Bundle listArgs(ArrayList<String> pubkeyNicknames, ArrayList<String> pubkeyIds) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_NICKNAMES, pubkeyNicknames);
        args.putStringArrayList(ARG_PUBKEYS, pubkeyIds);
        return args;
    }

    /**
     * Keeps the charset choices. The activity may call this before the page's view exists.
     */
    public void setCharsetData(Map<String, String> data) {
        charsetData.clear();
        if (data != null) {
            charsetData.putAll(data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        nicknames = args.getStringArrayList(ARG_NICKNAMES);
        pubkeys = args.getStringArrayList(ARG_PUBKEYS);
        if (nicknames == null) {
            nicknames = new ArrayList<>();
        }
        if (pubkeys == null) {
            pubkeys = new ArrayList<>();
        }
        isVnc = args.getBoolean(ARG_IS_VNC);
        isMac = args.getBoolean(ARG_IS_MAC);
        if (isVnc) {
            String vncId = args.getString(ARG_VNC_ID);
            if (vncId != null) {
                connection = ConnectionBean.findById(requireContext(), Long.parseLong(vncId));
            }
            existing = connection != null;
            if (connection == null) {
                connection = new ConnectionBean(requireContext());
            }
        } else {
            long hostId = args.getLong(ARG_HOST_ID, -1);
            if (hostId > 0) {
                host = HostDatabase.get(requireContext()).findHostById(hostId);
            }
            existing = host != null;
            if (host == null) {
                host = new HostBean();
            }
            encoding = host.getEncoding() != null ? host.getEncoding() : "UTF-8";
            pubkeyIndex = Math.max(0, pubkeys.indexOf(String.valueOf(host.getPubkeyId())));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHostEditor2Binding.inflate(inflater, container, false);
        if (isVnc) {
            binding.protocolText.setText("vnc");
            binding.lableField.setText(connection.getNickname());
            binding.hostnameEditText.setText(connection.getAddress());
            binding.portEditText.setText(String.valueOf(connection.getPort()));
            binding.usernameEditText.setText(connection.getUserName());
            binding.passwordEditText.setText(connection.getPassword());
            // Key, character set and the other SSH settings mean nothing to a VNC host.
            binding.pubkeyItem.setVisibility(View.GONE);
            binding.delkeyItem.setVisibility(View.GONE);
            binding.encodingItem.setVisibility(View.GONE);
            binding.postloginItem.setVisibility(View.GONE);
            binding.sshAdvanced.setVisibility(View.GONE);
        } else {
            binding.protocolText.setText("ssh");
            binding.lableField.setText(host.getLabel());
            binding.hostnameEditText.setText(host.getHostname());
            binding.portEditText.setText(String.valueOf(host.getPort()));
            binding.usernameEditText.setText(host.getUsername());
            binding.passwordEditText.setText(host.getPassword());
            showPubkey();
            binding.encodingText.setText(encoding);
            binding.pubkeyItem.setOnClickListener(v -> choosePubkey());
            binding.encodingItem.setOnClickListener(v -> chooseEncoding());
            BookmarkFragment.picker(getContext(), binding.delkeyItem, binding.delkeyText, "删除键", DEL_KEYS, host.getDelKey());
            showFontSize();
            binding.postLoginAutomationField.setText(host.getPostLogin());
            binding.useSshAuthItem.setChecked(host.isUseSshAuth());
            binding.sshAuthConfirmationItem.setChecked(host.isSshAuthConfirmation());
            binding.compressionItem.setChecked(host.isCompression());
            binding.startShellItem.setChecked(host.isStartShell());
            binding.stayConnectedItem.setChecked(host.isStayConnected());
            binding.closeOnDisconnectItem.setChecked(host.isCloseOnDisconnect());
        }
        binding.passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.ivShowPswd.setOnClickListener(v -> {
            // The eye is selected while the password is shown in plain text.
            boolean show = !v.isSelected();
            v.setSelected(show);
            binding.passwordEditText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.passwordEditText.setSelection(binding.passwordEditText.getText().length());
        });
        binding.help.setOnClickListener(v -> DialogMaker.showEditHelpDialog(getContext()));
        binding.toRwen.setOnClickListener(v -> GoUtils.toRwenIndex(getContext()));
        binding.connect.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void showPubkey() {
        binding.pubkeyText.setText(pubkeyIndex < nicknames.size() ? nicknames.get(pubkeyIndex) : "");
    }

    /**
     * Shows the host's font size in the bar and the text and keeps the two in step: moving the bar
     * writes the number, typing a number moves the bar, which save reads.
     */
    private void showFontSize() {
        binding.fontSizeText.setText(String.valueOf(host.getFontSize()));
        binding.fontSizeBar.setProgress(host.getFontSize());
        binding.fontSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.fontSizeText.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.fontSizeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field takes at most two digits.
                if (s.length() > 0) {
                    binding.fontSizeBar.setProgress(Integer.parseInt(s.toString()));
                }
            }
        });
    }

    private void choosePubkey() {
        if (nicknames.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("选择公钥")
                .setSingleChoiceItems(nicknames.toArray(new String[0]), pubkeyIndex, (dialog, which) -> {
                    pubkeyIndex = which;
                    showPubkey();
                    dialog.dismiss();
                })
                .show();
    }

    private void chooseEncoding() {
        if (charsetData.isEmpty()) {
            return;
        }
        final String[] names = charsetData.keySet().toArray(new String[0]);
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            if (encoding.equals(charsetData.get(names[i]))) {
                checked = i;
            }
        }
        new AlertDialog.Builder(requireContext())
                .setTitle("选择编码")
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    encoding = charsetData.get(names[which]);
                    binding.encodingText.setText(names[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The host must be filled in and the port must be 1 to 65535, otherwise an error toast is
     * shown and nothing is written. An empty label becomes user@host (or the host) for SSH and
     * the host for VNC. A new host gets the current time as its createtime.
     */
    public void save() {
        if (binding == null) {
            return;
        }
        String label = binding.lableField.getText().toString().trim();
        String hostname = binding.hostnameEditText.getText().toString().trim();
        int port = BookmarkFragment.parsePort(binding.portEditText.getText().toString().trim());
        String username = binding.usernameEditText.getText().toString().trim();
        String password = binding.passwordEditText.getText().toString();
        if (hostname.isEmpty()) {
            Toasty.error(getContext(), "请输入主机地址").show();
            return;
        }
        if (port < 1) {
            Toasty.error(getContext(), "请输入正确的端口号(1-65535)").show();
            return;
        }
        if (isVnc) {
            connection.setNickname(label.isEmpty() ? hostname : label);
            connection.setAddress(hostname);
            connection.setPort(port);
            connection.setUserName(username);
            connection.setPassword(password);
            connection.setIsMac(isMac);
            if (!existing) {
                connection.setCreatetime(System.currentTimeMillis());
            }
            connection.saveAndWriteRecent(false, requireContext());
        } else {
            String name = !label.isEmpty() ? label : (username.isEmpty() ? hostname : username + "@" + hostname);
            host.setLabel(name);
            host.setNickname(name);
            host.setHostname(hostname);
            host.setPort(port);
            host.setUsername(username);
            host.setPassword(password);
            host.setProtocol("ssh");
            host.setEncoding(encoding);
            if (pubkeyIndex < pubkeys.size()) {
                host.setPubkeyId(Long.parseLong(pubkeys.get(pubkeyIndex)));
            }
            host.setDelKey(BookmarkFragment.choice(binding.delkeyText, DEL_KEYS));
            host.setFontSize(binding.fontSizeBar.getProgress());
            host.setPostLogin(binding.postLoginAutomationField.getText().toString());
            host.setUseSshAuth(binding.useSshAuthItem.isChecked());
            host.setSshAuthConfirmation(binding.sshAuthConfirmationItem.isChecked());
            host.setCompression(binding.compressionItem.isChecked());
            host.setStartShell(binding.startShellItem.isChecked());
            host.setStayConnected(binding.stayConnectedItem.isChecked());
            host.setCloseOnDisconnect(binding.closeOnDisconnectItem.isChecked());
            if (!existing) {
                host.setCreatetime(System.currentTimeMillis());
            }
            HostDatabase.get(requireContext()).saveHost(host);
        }
        existing = true;
        Toasty.success(getContext(), "保存成功").show();
        requireActivity().finish();
    }
}
