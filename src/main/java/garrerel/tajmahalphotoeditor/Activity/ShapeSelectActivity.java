/*
 * Lets the user place a shape over the picked photo and cut the photo to that shape. onCreate
 * shows SharedData.pickedBitmap under a shape overlay drawn at 0.7 alpha, and a horizontal list
 * swaps the overlay's drawable. A radio group chooses whether the photo or the overlay gets the
 * ShapeTouchListener. The done button runs CutImageTask, whose onPostExecute captures the photo
 * frame and the shape frame as bitmaps. It then masks the first with the second, crops off the
 * transparent border, stores the result in SharedData.shapedBitmap and starts EditImageActivity.
 * sourceBitmap and selectedShapeRes are static, so they stay readable from other classes after
 * this screen is gone.
 */
package garrerel.tajmahalphotoeditor.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import garrerel.tajmahalphotoeditor.R;
import garrerel.tajmahalphotoeditor.View.HorizontalListView;

import unnamed.BaseActivity;
import unnamed.ShapeItem;
import unnamed.ShapeListAdapter;
import unnamed.ShapeTouchListener;
import unnamed.SharedData;

public class ShapeSelectActivity extends BaseActivity implements View.OnClickListener {
    private HorizontalListView shapeList;
    public static Bitmap sourceBitmap;
    /**
     * Tells the shape button what its next tap does: true shows the list, false hides it. It
     * starts true while the list is already visible, so the first tap leaves the list on screen
     * and only sets the flag.
     */
    private Boolean shapeListVisible = true;
    private ImageView shapeEffectView, photoView, shapeButton, doneButton, backButton;
    private FrameLayout shapeLayout, imageLayout;
    private Boolean isReady = true;
    private ShapeListAdapter shapeAdapter;
    private RadioGroup modeRadioGroup;
    private RadioButton photoRadio, shapeRadio;
    private HorizontalScrollView scrollView;
    private LinearLayout mainLayout, optionsLayout, shapeButtonLayout;
    /**
     * Set only by a list tap; it stays 0 until one happens, although the overlay starts with
     * shape_4.
     */
    public static int selectedShapeRes;
    private int mode = 0;
    public static boolean useShapeEffect = false;

    ArrayList<ShapeItem> shapeItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_select);
        bindViews();
        sourceBitmap = SharedData.pickedBitmap;
        photoView.setImageBitmap(sourceBitmap);
        setupShapeList();
        // At 0.7 alpha the photo shows through the overlay while the user positions it;
        // applyShapeAndOpenEditor sets it back to 1.0 before capturing.
        shapeEffectView.setAlpha(0.7f);
        shapeEffectView.setImageResource(R.drawable.shape_4);
        shapeButtonLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        // The default mode moves the shape. The radio group later moves this listener between the
        // photo and the overlay.
        shapeEffectView.setOnTouchListener(new ShapeTouchListener());
    }

    private void setupShapeList() {
        initShapes();
        shapeAdapter = new ShapeListAdapter(this, shapeItems);
        shapeList.setAdapter(shapeAdapter);
        shapeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                shapeAdapter.notifyDataSetChanged();
                // Reads the resource from shapeItems by the tapped position, so the adapter must
                // show the items in the same order as the list.
                selectedShapeRes = shapeItems.get(i).getShapeRes();
                shapeEffectView.setImageResource(selectedShapeRes);
            }
        });
    }

    private void initShapes() {
        // Builds 38 entries in display order. Each entry passes the same drawable for both
        // constructor arguments.
        shapeItems = new ArrayList<>();

        shapeItems.add(new ShapeItem(R.drawable.shape_3, R.drawable.shape_3));
        shapeItems.add(new ShapeItem(R.drawable.shape_4, R.drawable.shape_4));
        shapeItems.add(new ShapeItem(R.drawable.shape_6, R.drawable.shape_6));
        shapeItems.add(new ShapeItem(R.drawable.shape_7, R.drawable.shape_7));
        shapeItems.add(new ShapeItem(R.drawable.shape_9, R.drawable.shape_9));
        shapeItems.add(new ShapeItem(R.drawable.shape_10, R.drawable.shape_10));
        shapeItems.add(new ShapeItem(R.drawable.shape_11, R.drawable.shape_11));
        shapeItems.add(new ShapeItem(R.drawable.shape_12, R.drawable.shape_12));
        shapeItems.add(new ShapeItem(R.drawable.shape_13, R.drawable.shape_13));
        shapeItems.add(new ShapeItem(R.drawable.shape_14, R.drawable.shape_14));
        shapeItems.add(new ShapeItem(R.drawable.shape_15, R.drawable.shape_15));
        shapeItems.add(new ShapeItem(R.drawable.shape_17, R.drawable.shape_17));
        shapeItems.add(new ShapeItem(R.drawable.shape_18, R.drawable.shape_18));
        shapeItems.add(new ShapeItem(R.drawable.shape_19, R.drawable.shape_19));
        shapeItems.add(new ShapeItem(R.drawable.shape_20, R.drawable.shape_20));
        shapeItems.add(new ShapeItem(R.drawable.shape_21, R.drawable.shape_21));
        shapeItems.add(new ShapeItem(R.drawable.shape_22, R.drawable.shape_22));
        shapeItems.add(new ShapeItem(R.drawable.shape_23, R.drawable.shape_23));
        shapeItems.add(new ShapeItem(R.drawable.shape_24, R.drawable.shape_24));
        shapeItems.add(new ShapeItem(R.drawable.shape_25, R.drawable.shape_25));
        shapeItems.add(new ShapeItem(R.drawable.shape_27, R.drawable.shape_27));
        shapeItems.add(new ShapeItem(R.drawable.shape_29, R.drawable.shape_29));
        shapeItems.add(new ShapeItem(R.drawable.shape_30, R.drawable.shape_30));
        shapeItems.add(new ShapeItem(R.drawable.shape_31, R.drawable.shape_31));
        shapeItems.add(new ShapeItem(R.drawable.shape_32, R.drawable.shape_32));
        shapeItems.add(new ShapeItem(R.drawable.shape_33, R.drawable.shape_33));
        shapeItems.add(new ShapeItem(R.drawable.shape_36, R.drawable.shape_36));
        shapeItems.add(new ShapeItem(R.drawable.shape_37, R.drawable.shape_37));
        shapeItems.add(new ShapeItem(R.drawable.shape_38, R.drawable.shape_38));
        shapeItems.add(new ShapeItem(R.drawable.shape_39, R.drawable.shape_39));
        shapeItems.add(new ShapeItem(R.drawable.shape_40, R.drawable.shape_40));
        shapeItems.add(new ShapeItem(R.drawable.shape_41, R.drawable.shape_41));
        shapeItems.add(new ShapeItem(R.drawable.shape_42, R.drawable.shape_42));
        shapeItems.add(new ShapeItem(R.drawable.shape_43, R.drawable.shape_43));
        shapeItems.add(new ShapeItem(R.drawable.shape_44, R.drawable.shape_44));
        shapeItems.add(new ShapeItem(R.drawable.shape_45, R.drawable.shape_45));
        shapeItems.add(new ShapeItem(R.drawable.shape_46, R.drawable.shape_46));
        shapeItems.add(new ShapeItem(R.drawable.shape_47, R.drawable.shape_47));
    }

    private void bindViews() {
        shapeButtonLayout = findViewById(R.id.llshape);
        shapeButtonLayout.setOnClickListener(this);
        mainLayout = findViewById(R.id.LLmain);
        optionsLayout = findViewById(R.id.ll_options);
        scrollView = findViewById(R.id.hsv_options);
        backButton = findViewById(R.id.fback);
        backButton.setOnClickListener(this);
        shapeButton = findViewById(R.id.iv_shape);
        shapeButton.setOnClickListener(this);
        shapeList = findViewById(R.id.HL_Shape);
        shapeEffectView = findViewById(R.id.iv_ShapeEffact);
        photoView = findViewById(R.id.iv_showimage);
        doneButton = findViewById(R.id.ic_done);
        doneButton.setOnClickListener(this);
        shapeLayout = findViewById(R.id.FLshape);
        imageLayout = findViewById(R.id.FLImage);
        shapeList.setVisibility(View.VISIBLE);
        modeRadioGroup = findViewById(R.id.myradiogrup);
        photoRadio = findViewById(R.id.photoradio);
        shapeRadio = findViewById(R.id.Shaperadio);
        modeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only one of the two views holds a touch listener at a time; the other gets null,
                // so a drag moves just the chosen layer.
                if (i == R.id.photoradio) {
                    shapeEffectView.setOnTouchListener(null);
                    photoView.setOnTouchListener(new ShapeTouchListener());
                } else if (i == R.id.Shaperadio) {
                    photoView.setOnTouchListener(null);
                    shapeEffectView.setOnTouchListener(new ShapeTouchListener());
                }
            }
        });
    }

    // Copies the view's drawing cache; the opaque bounds are only logged, the whole bitmap is returned
    private Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap b = view.getDrawingCache();
        // Copied before the cache is disabled, because disabling the drawing cache releases the
        // cached bitmap. The copy is mutable, as setConfig requires.
        Bitmap whole = b.copy(Bitmap.Config.ARGB_8888, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) whole.setConfig(Bitmap.Config.ARGB_8888);
        view.setDrawingCacheEnabled(false);
        int imageH = whole.getHeight();
        int imageW = whole.getWidth();
        // Bounds start at the full size; with no opaque pixel they stay there and the log shows
        // the full width and height.
        int left = imageW, top = imageH, right = imageW, bottom = imageH;
        for (int y = 0; y < imageH; y++) {
            for (int x = 0; x < imageW; x++) {
                if (whole.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < left) left = x;
                    // right and bottom are distances from the right and bottom edges. In a
                    // 100-pixel-wide bitmap, an opaque pixel at x = 90 gives right = 10.
                    if (imageW - x < right) right = imageW - x;
                    if (y < top) top = y;
                    if (imageH - y < bottom) bottom = imageH - y;
                }
            }
        }
        Log.d("Trimed bitmap", "left:" + left + " right:" + right + " top:" + top + " bottom:" + bottom);
        return whole;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fback:
                backButton.setBackgroundResource(R.drawable.ovel);
                onBackPressed();
                break;
            // Hides the list and resets the shape button colour before the cut, then starts the
            // task.
            case R.id.ic_done:
                shapeList.setVisibility(View.GONE);
                doneButton.setBackgroundResource(R.drawable.ovel);
                shapeButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                new CutImageTask(this).execute();
                break;
            // Toggles the shape list and clears the options strip; see shapeListVisible for what
            // each tap does.
            case R.id.iv_shape:
                if (shapeListVisible) {
                    shapeList.setVisibility(View.VISIBLE);
                    shapeButtonLayout.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    optionsLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    scrollView.setVisibility(View.GONE);
                    shapeListVisible = false;
                } else {
                    optionsLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    shapeButtonLayout.setBackgroundColor(getResources().getColor(R.color.white));
                    shapeList.setVisibility(View.GONE);
                    scrollView.setVisibility(View.GONE);
                    shapeListVisible = true;
                }
                break;
        }
    }

    private void pickImage() {
        // Opens the gallery picker for images on external storage, using request code 4.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 4);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels; null if there are none
    Bitmap trimTransparent(Bitmap bmp) {
        // Min bounds start past the far edge and max bounds at -1, so the first pixel with alpha
        // above zero sets all four.
        int smallX = bmp.getWidth();
        int smallY = bmp.getHeight();
        int largeX = -1;
        int largeY = -1;

        for (int i = 0; i < bmp.getHeight(); i++) {
            for (int j = 0; j < bmp.getWidth(); j++) {
                if ((Color.alpha(bmp.getPixel(j, i))) > 0) {
                    if (j < smallX) {
                        smallX = j;
                    }
                    if (j > largeX) {
                        largeX = j;
                    }
                    if (i < smallY) {
                        smallY = i;
                    }
                    if (i > largeY) {
                        largeY = i;
                    }
                }
            }
        }

        // If no pixel had alpha above zero, largeX stays -1 below smallX and the method returns
        // null, which the caller then stores in SharedData.shapedBitmap.
        if (largeX < smallX || largeY < smallY)
            return null;

        // Width and height add 1 because the bounds are inclusive. Opaque pixels at (1,1) and
        // (3,2) give a 3 x 2 crop starting at (1,1).
        return Bitmap.createBitmap(bmp, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
    }

    /**
     * A raw AsyncTask whose background step does nothing. The dialog shown in onPreExecute stays
     * up until onPostExecute has finished the cut.
     */
    public class CutImageTask extends AsyncTask {
        ProgressDialog progressDialog;
        Context context;

        public CutImageTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(ShapeSelectActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Cut Your Image");
            // Not cancelable, so the user cannot dismiss the wait dialog before the cut finishes
            // and the editor opens.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The cut reads and changes views, so it runs here on the main thread.
            applyShapeAndOpenEditor();
            progressDialog.dismiss();
        }
    }

    /**
     * Returns a bitmap the size of mask: the photo scaled to that size, kept only where the mask
     * has alpha.
     */
    public Bitmap maskBitmap(Bitmap source, Bitmap mask) {
        // Scaling the source to the mask's exact size lines each photo pixel up with the mask
        // pixel at the same coordinate.
        source = Bitmap.createScaledBitmap(source, mask.getWidth(), mask.getHeight(), true);
        Bitmap outputBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        // DST_IN keeps the pixels already drawn and multiplies their alpha by the alpha of the
        // incoming mask. A mask pixel with alpha 0 clears the photo pixel, and alpha 255 keeps it
        // unchanged.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        // The photo must be drawn first, with no paint, so it is the destination that the mask is
        // applied to.
        canvas.drawBitmap(source, 0, 0, null);
        canvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);
        return outputBitmap;
    }

    private void applyShapeAndOpenEditor() {
        shapeEffectView.setAlpha(1.0f);
        // The photo frame and the shape frame are captured as they appear on screen, so the
        // photo's current position and scale are part of the cut.
        SharedData.shapedBitmap = maskBitmap(captureView(imageLayout), captureView(shapeLayout));
        // Crops to the visible shape so the editor does not get a mostly transparent canvas.
        SharedData.shapedBitmap = trimTransparent(SharedData.shapedBitmap);
        startActivity(new Intent(this, EditImageActivity.class));
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 3:
                // Request code 3 is the storage permission. A grant opens the picker at once. A
                // refusal while the permission is still missing asks again, and other request
                // codes are ignored.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
                    return;
                }
                break;
        }
    }
}
