/*
 * Shows one dog's profile from the record kept in DogHelp. The request runs in onResume, so the
 * profile is fetched again each time the screen returns to the front, including after
 * DogAddFilesActivity closes. observe writes each loaded record back into DogHelp and fills the
 * views. The next request then uses that record's dogId.
 */
package com.belrilor.locationdog.ui.device

import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.ImageOptions
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.DogFilesDetailActivityBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class DogFilesDetailActivity : BaseBindingActivity<DogFilesDetailActivityBinding>() {
    private val mViewModel by viewModels<DeviceViewModel>()

    override fun initData() {
        BarUtils.transparentStatusBar(this)
        setTitleText("")
        binding.btnModify.setOnClickListener {
            // The flag is set before the start call so DogAddFilesActivity opens as an edit of
            // this dog.
            DogHelp.isModifyDogFile = true
            ActivityUtils.startActivity(DogAddFilesActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        val map = hashMapOf<String, Any>().also {
            // If no record is stored, the safe call yields null and toString sends the text "null"
            // as dogId.
            it["dogId"] = DogHelp.mDogFileBeanContent?.dogId.toString()
        }
        mViewModel.getDogDetail(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.mDogFileBeanContent.observe(this) {
            // A response with null content changes neither the views nor the stored record.
            it.content?.let { data ->
                DogHelp.mDogFileBeanContent = data
                binding.apply {
                    // One drawable serves as placeholder, error and fallback image.
                    dogImg.loadImage(data.dogImg, ImageOptions().apply {
                        placeholder = R.mipmap.dog_file_def
                        error = R.mipmap.dog_file_def
                        fallback = R.mipmap.dog_file_def
                    })
                    dogName.text = data.dogName
                    dogType.text = data.dogType
                    age.text = data.age
                    // The unit is only appended when weight is present, so an empty value never
                    // shows a bare "kg"; the view is cleared instead.
                    weight.text = if (!data.weight.isNullOrEmpty()) "${data.weight}kg" else ""
                    remark.text = data.remark
                    gender.text = data.gender
                }
            }
        }
    }
}
