// Stand-in for an adapter of the quiz module (com.garvidor.barexamlibrary, not served by any
// registry). Its caller, ClickDispatcher, names only the static click handler below.
package com.garvidor.barexamlibrary.ui.view.adapter.download_file_list;

import android.view.View;

import com.garvidor.barexamlibrary.interfaces.OnClickListener;
import com.garvidor.barexamlibrary.data.model.local.file_download.FileDownload;

public class DownloadFileAdapter {
    private final OnClickListener<FileDownload> listener;

    public DownloadFileAdapter(OnClickListener<FileDownload> listener) {
        this.listener = listener;
    }

    /** Hands the clicked item on to the adapter's listener. */
    public static void onFileDownloadClick(DownloadFileAdapter adapter, FileDownload item, View view) {
        adapter.listener.onClick(item);
    }
}
