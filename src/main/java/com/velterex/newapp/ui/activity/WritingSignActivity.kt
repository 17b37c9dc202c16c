/*
 * Captures a handwritten signature on llSignPanel and returns it to the caller as an activity
 * result. Undo and redo are delegated to the panel. Confirm returns the drawing as PNG bytes under
 * "bitmap" with RESULT_OK, and cancel returns RESULT_CANCELED. When started with a
 * RefuelsSaveParam under "data", the screen also shows the car number and liters and hides undo.
 */
package com.velterex.newapp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import com.velterex.mylibrary.widget.clicks
import com.velterex.newapp.base.BaseActivity
import com.velterex.newapp.bean.param.RefuelsSaveParam
import com.velterex.newapp.databinding.ActivityWritingSignBinding
import com.velterex.newapp.model.WritingSignViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WritingSignActivity : BaseActivity<WritingSignViewModel, ActivityWritingSignBinding>() {

    override fun initView() {
    }

    override fun initClick() {
        binding.btnSignConfirm.clicks {
            onConfirmClick()
        }
        binding.btnSignCancel.clicks {
            onCancelClick()
        }
        binding.btnRedo.clicks {
            redo()
        }
        binding.btnUndo.clicks {
            undo()
        }
    }

    override fun initData() {
        // Android 13 and later use the typed getParcelableExtra, while older versions use the
        // untyped call and a cast. Both branches apply the same view changes, and without the
        // extra the refuel row stays as laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", RefuelsSaveParam::class.java)?.let {
                binding.llOil.visibility = View.VISIBLE
                binding.vLine.visibility = View.VISIBLE
                binding.btnUndo.visibility = View.GONE
                binding.tvCode.text = it.carNo
                binding.tvOil.text = it.liter
            }
        } else {
            (intent.getParcelableExtra("data") as RefuelsSaveParam?)?.let {
                binding.llOil.visibility = View.VISIBLE
                binding.vLine.visibility = View.VISIBLE
                binding.btnUndo.visibility = View.GONE
                binding.tvCode.text = it.carNo
                binding.tvOil.text = it.liter
            }
        }
    }

    private fun onConfirmClick() {
        // If the panel returns no drawing, nothing happens and the screen stays open.
        if (binding.llSignPanel.getBitmap() != null) {
            val bitmap = binding.llSignPanel.getBitmap()
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so compress ignores the quality value 80.
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 80, baos)
            val byteArray = baos.toByteArray()
            val intent = Intent()
            intent.putExtra("bitmap", byteArray)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun onCancelClick() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun undo() {
        binding.llSignPanel.undo()
    }

    private fun redo() {
        binding.llSignPanel.redo()
    }

    //保存
    private fun saveImage() {
        // Writes the current drawing at full quality to a fixed path under external storage; an
        // IOException is only printed.
        val fileUrl =
            Environment.getExternalStorageDirectory().path + File.separator + "android/data/test.png"
        val file: File
        val fos: FileOutputStream
        try {
            if (binding.llSignPanel.getBitmap() == null) return
            var mBitmap = binding.llSignPanel.getBitmap()
            file = File(fileUrl)
            fos = FileOutputStream(file)
            mBitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
