/*
 * Displays SharedData.resultBitmap and, when the share button is pressed, sends the file at
 * SharedData.savedImagePath through the system chooser as an image/jpeg stream. Both static fields
 * must be filled by the previous screen before this activity is created.
 */
package garrerel.tajmahalphotoeditor.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.io.File;

import garrerel.tajmahalphotoeditor.R;

import unnamed.BaseActivity;
import unnamed.SharedData;

/**
 * Shows the saved picture and shares its file.
 */
public class ShareActivity extends BaseActivity {
    private ImageView resultImage;
    private Button shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        resultImage = findViewById(R.id.iv_result);
        resultImage.setImageBitmap(SharedData.resultBitmap);
        shareButton = findViewById(R.id.btn_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                // The shared file is found only through the stored path. The bitmap shown and the
                // file shared are separate values, so they match only if they were set together.
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(SharedData.savedImagePath)));
                startActivity(Intent.createChooser(share, "Share Image"));
            }
        });
    }
}
