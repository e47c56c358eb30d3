/*
 * Shows a dialog that scans for Bluetooth LE devices, lists them through ScannerDeviceAdapter, and
 * reports the one the user taps. onCreate builds a LeScannerPresenter from the ScannerParams in
 * the arguments. Its callback passes each new device to the adapter on the UI thread and switches
 * the action button label by scan state. onCreateDialog builds the list and the button and starts
 * the first scan. startScanning uses both the adapter and the button, so it must run after
 * onCreateDialog has set them. A tap stops the scan, cancels the dialog and forwards the device,
 * and the presenter is destroyed together with the view.
 */
package com.realsil.sdk.support.scanner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.realsil.sdk.core.bluetooth.scanner.ExtendedBluetoothDevice;
import com.realsil.sdk.core.bluetooth.scanner.LeScannerPresenter;
import com.realsil.sdk.core.bluetooth.scanner.ScannerCallback;
import com.realsil.sdk.core.bluetooth.scanner.ScannerParams;
import com.realsil.sdk.support.R;

public class ScannerDialogFragment extends DialogFragment {
    public static final String EXTRA_KEY_SCAN_PARAMS = "scannerParams";
    public static final String TAG = "ScannerDialogFragment";


    public interface OnDeviceSelectedListener {
        void onDeviceSelected(ExtendedBluetoothDevice device);
    }

    public LeScannerPresenter presenter;
    public AlertDialog dialog;
    public ScannerDeviceAdapter adapter;
    public Button actionButton;
    public OnDeviceSelectedListener listener;

    public ScannerCallback scannerCallback = new ScannerCallback() {
        @Override
        public void onNewDevice(ExtendedBluetoothDevice device) {
            super.onNewDevice(device);

            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> adapter.appendEntity(device));
            }
        }

        @Override
        public void onScanStateChanged(int state) {
            super.onScanStateChanged(state);
            // State 2 makes the button read cancel. Any other state makes it read scan.
            if (state == 2) {
                actionButton.setText(R.string.rtksdk_action_cancel);
            } else {
                actionButton.setText(R.string.rtksdk_action_scan);
            }
        }
    };

    /**
     * The arguments are empty, so onCreate passes null params to the presenter, and no listener is
     * set, so a selection goes unreported.
     */
    public static ScannerDialogFragment getInstance(Context context) {
        ScannerDialogFragment fragment = new ScannerDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScannerParams params = null;
        final Bundle args = getArguments();
        if (args != null) {
            // Missing arguments or a missing key leave params null.
            params = args.getParcelable(EXTRA_KEY_SCAN_PARAMS);
        }

        presenter = new LeScannerPresenter(getContext(), params, scannerCallback);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View layout = LayoutInflater.from(getActivity()).inflate(
                R.layout.rtksdk_dialog_scanner, null);
        // configure the list view
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView listView = (RecyclerView) layout.findViewById(R.id.devices_list);
        listView.setLayoutManager(manager);
        listView.setHasFixedSize(true);


        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity());
        builder.setTitle(R.string.rtksdk_title_scanner);

        dialog = builder.setView(layout).create();

        adapter = new ScannerDeviceAdapter(getActivity(),
                                           new ScannerDeviceAdapter.OnAdapterListener() {

                                               @Override
                                               public void onItemClick(ExtendedBluetoothDevice device) {
                                                   // The scan is stopped and the dialog cancelled
                                                   // before the listener is told.
                                                   presenter.scanDevice(false);
                                                   dialog.cancel();
                                                   if (listener != null) {
                                                       listener.onDeviceSelected(device);
                                                   }
                                               }

                                               @Override
                                               public void onDataSetChanged() {
                                               }
                                           });
        listView.setAdapter(adapter);

        actionButton = layout.findViewById(R.id.action_scan);
        actionButton.setOnClickListener(view -> {
            // While scanning, pressing the button closes the whole dialog rather than only
            // stopping the scan. Otherwise it starts a new scan.
            if (view.getId() == R.id.action_scan) {
                if (presenter.isScanning()) {
                    dialog.cancel();
                } else {
                    startScanning();
                }
            }
        });

        // Ensure we scan only once when the fragment is recreated (e.g. because of the screen orientation change).
        if (savedInstanceState == null) {
            startScanning();
        }
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // The presenter is built in onCreate, not here, so this tears down the instance made for
        // this fragment.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The listener is a plain field set by the factory method and is not kept in the
        // arguments, so a fragment recreated by the system has none.
        if (listener != null) {
            listener = null;
        }
        super.onDetach();
    }

    /**
     * The bundle becomes the whole argument set, so it must hold ScannerParams under
     * EXTRA_KEY_SCAN_PARAMS. A null bundle leaves the arguments unset.
     */
    public static ScannerDialogFragment getInstance(Bundle scannerParams,
                                                    OnDeviceSelectedListener listener) {
        final ScannerDialogFragment fragment = new ScannerDialogFragment();

        if (scannerParams != null) {
            fragment.setArguments(scannerParams);
        }

        fragment.listener = listener;
        return fragment;
    }

    /**
     * The label is set to cancel before any state callback arrives. The paired devices replace the
     * list, and the one-argument setEntityList also turns RSSI sorting off, before the scan starts
     * adding found devices.
     */
    public final void startScanning() {
        actionButton.setText(R.string.rtksdk_action_cancel);
        //历史连接设备列表
        adapter.setEntityList(presenter.getPairedDevices());
        presenter.startScan();
    }
}
