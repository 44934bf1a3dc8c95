/*
 * Start screen flow. The start button first makes sure the storage read permission is held, asking
 * for it with request code 3 on Android 6 and later, then opens the gallery picker with request
 * code 4. onActivityResult decodes the chosen image into SharedData.pickedBitmap and starts
 * ShapeSelectActivity, which receives the bitmap through that static field, so the field is set
 * before the activity starts. The creation button opens MyCreation directly.
 */
package garrerel.tajmahalphotoeditor.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import java.io.InputStream;

import garrerel.tajmahalphotoeditor.R;

import unnamed.BaseActivity;
import unnamed.SharedData;

/**
 * Start screen: pick a photo to edit, or open the saved pictures.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Button startButton, creationButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(this);
        creationButton = findViewById(R.id.btn_creation);
        creationButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_start:
                // Request code 3 asks for storage; the pick follows once it is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                } else {
                    // Below Android 6 the permission is granted at install time, so the picker
                    // opens at once.
                    pickImage();
                }
                break;
            case R.id.btn_creation:
                startActivity(new Intent(this, MyCreation.class));
                break;
        }
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 4);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial, or an empty result from a cancelled dialog, does nothing; the user has to
        // press start again.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no image, leaves the screen as it was.
        if (requestCode != 4 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            // decodeStream returns null for data it cannot decode; that null is stored and the
            // next screen still opens.
            SharedData.pickedBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            // If the stream cannot be opened or read, the app stays on this screen and the next
            // one is not started.
            e.printStackTrace();
            return;
        }
        startActivity(new Intent(this, ShapeSelectActivity.class));
    }
}
