package com.example.addonsforminecraft.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.R;
import com.example.addonsforminecraft.home.Home_Activity;
import com.example.addonsforminecraft.main.BaseActivity;
import com.example.addonsforminecraft.ui.ai.Addon;
import com.example.addonsforminecraft.ui.ai.Dowload_detail_Adapter;
import com.example.addonsforminecraft.ui.ai.Img_Detail_Adapter;
import com.example.addonsforminecraft.ui.view.Urldowload;

/**
 * Shows the addon stored in Home_Activity.selectedAddon: title, text, images and download files.
 * A tap on a download file saves it with the platform's download service.
 */
public class DetailActivity extends BaseActivity implements Urldowload {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Addon addon = Home_Activity.selectedAddon;
        ((TextView) findViewById(R.id.tv_detail_title)).setText(addon.getTitle());
        ((TextView) findViewById(R.id.tv_detail_text)).setText(addon.getText());
        RecyclerView images = findViewById(R.id.rv_img_detail);
        images.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        images.setAdapter(new Img_Detail_Adapter(addon.images));
        RecyclerView downloads = findViewById(R.id.rv_dowload_detail);
        downloads.setLayoutManager(new LinearLayoutManager(this));
        downloads.setAdapter(new Dowload_detail_Adapter(addon.downloads, this));
    }

    @Override
    public void onClickitem(String uri, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
