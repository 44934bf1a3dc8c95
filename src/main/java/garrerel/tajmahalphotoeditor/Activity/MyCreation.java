/*
 * Lists the app's saved images in a grid and shows one full screen when it is tapped. onCreate
 * clears the shared static list creationPaths, refills it by scanning the app's folder on external
 * storage through scanImages, and attaches it to the grid through ImageListAdapter. A grid tap
 * records the index in selectedPosition and opens a translucent, full-screen dialog that loads
 * that path. The back button and the system back both restart MainActivity in a fresh task. A
 * native ad is loaded only when a network is connected or connecting.
 */
package garrerel.tajmahalphotoeditor.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;

import garrerel.tajmahalphotoeditor.R;

import unnamed.BaseActivity;
import unnamed.ImageListAdapter;
import unnamed.SharedData;

public class MyCreation extends BaseActivity {
    private GridView gridView;
    /**
     * Static index of the last tapped grid cell; it is written just before the dialog reads
     * creationPaths at that index.
     */
    public static int selectedPosition;
    /**
     * Static, so it outlives this activity; onCreate clears it before each scan so a re-created
     * screen does not list every image twice.
     */
    public static ArrayList<String> creationPaths = new ArrayList<String>();
    private ImageListAdapter adapter;
    private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        showAd();
        gridView = findViewById(R.id.gridview);
        backButton = findViewById(R.id.fback);
        // The adapter gets the same list object that clear and scanImages change next, and
        // setAdapter attaches it only after the scan has filled it.
        adapter = new ImageListAdapter(this, creationPaths);
        creationPaths.clear();
        // Scans the directory named by SharedData.folderName directly under the external storage
        // root; subfolders are not entered.
        scanImages(new File(Environment.getExternalStorageDirectory().getPath() + "/" + SharedData.folderName + "/"));
        gridView.setAdapter(adapter);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity
                // becomes its only activity and back cannot return here.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                finish();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPosition = i;
                Dialog imageDialog = new Dialog(MyCreation.this, android.R.style.Theme_Translucent);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                MyCreation.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // A factor of 1.0 sizes the dialog to the whole display; a 1080 x 1920 screen
                // gives a 1080 x 1920 window.
                int height = (int) (displayMetrics.heightPixels * 1.0);
                int width = (int) (displayMetrics.widthPixels * 1.0);
                imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                imageDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                imageDialog.setContentView(R.layout.activity_full_screen_view);
                imageDialog.getWindow().setLayout(width, height);
                // A touch outside the image closes the dialog; a new Dialog is built on every tap.
                imageDialog.setCanceledOnTouchOutside(true);
                ImageView iv = imageDialog.findViewById(R.id.iv_image);
                iv.setImageURI(Uri.parse(creationPaths.get(selectedPosition)));
                imageDialog.show();
            }
        });
    }

    /**
     * Adds to creationPaths each file in f that is larger than 1024 bytes and whose path contains
     * an image extension; the list is not cleared here.
     */
    private void scanImages(File f) {
        File[] files = f.listFiles();
        if (files != null) {
            // Walks the listFiles array from its last entry to its first, so the grid shows
            // entries in the reverse of the order listFiles returned.
            for (int i = files.length - 1; i >= 0; i--) {
                String imagePath = files[i].toString();
                Log.d("" + files[i].length(), "" + files[i].length());
                // Files of 1024 bytes or less are only logged; a 900-byte file is skipped, a
                // 2000-byte .png is added.
                if (files[i].length() > 1024) {
                    // contains, not endsWith, so the extension may sit anywhere in the path; a
                    // name such as a.jpg.tmp over 1024 bytes is also added.
                    if (imagePath.contains(".jpg") || imagePath.contains(".png") || imagePath.contains(".jpeg")) {
                        creationPaths.add(imagePath);
                    }
                } else {
                    Log.e("Invalid Image", "Delete Image");
                }
                System.out.println(imagePath);
            }
        } else {
            // listFiles returns null when the folder does not exist or is not a directory, leaving
            // creationPaths empty.
            System.out.println("Empty Folder");
        }
    }

    @Override
    public void onBackPressed() {
        // Same task-clearing restart as the back button, so system back never returns to an
        // earlier screen in the stack.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private void showAd() {
        NativeExpressAdView adview = findViewById(R.id.adView);
        // Offline the ad view is set to GONE, so it takes no space in the layout.
        if (isNetworkAvailable()) {
            adview.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            adview.loadAd(adRequest);
        } else {
            adview.setVisibility(View.GONE);
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the check
        // below treats as offline.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        boolean isAvailable = false;
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            isAvailable = true;
        }
        return isAvailable;
    }
}
