/*
 * Shows a three-column grid of dog breeds in a bottom popup, keeps one item selected and reports
 * the chosen label through sureCallback. The grid data is a fixed list of ShareTimeBean items,
 * where time holds the label and isSelect marks the selection; the first item starts selected.
 * Tapping the last item, "手动添加", opens an InputDialog instead. The typed text goes straight to
 * sureCallback, and both the dialog and the popup close.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.bean.ShareTimeBean
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DogTypeListAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class DogTypePopup(context: Context,
                   var sureCallback: (title: String) -> Unit,
): BasePopupWindow(context) {

    private val mAdapter: DogTypeListAdapter by lazy { DogTypeListAdapter(R.layout.item_dog_type, null) }

    /**
     * Kept as a property so the dialog's own confirm callback can dismiss the instance it belongs
     * to.
     */
    var inputDialog :InputDialog ?= null

    init {
        setContentView(createPopupById(R.layout.pop_dog_type))
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btnSure).setOnClickListener {
            // Sends the label of the first selected item, which is the only one because the tap
            // handler clears the old selection before setting a new one.
            sureCallback(mAdapter.data.firstOrNull { it.isSelect }?.time.toString())
            dismiss()
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(context, 3)
            // This local shadows the property but is the same lazily built adapter, so the click
            // listener and the RecyclerView share one instance.
            val mAdapter = this@DogTypePopup.mAdapter
            mAdapter.setNewInstance(mutableListOf(
                ShareTimeBean("下司犬", true),
                ShareTimeBean("川东爱犬",false),
                ShareTimeBean("虎斑犬",false),
                ShareTimeBean("细犬",false),
                ShareTimeBean("太仓爱犬",false),
                ShareTimeBean("青川犬",false),
                ShareTimeBean("箭毛爱犬",false),
                ShareTimeBean("比特犬",false),
                ShareTimeBean("罗威纳犬",false),
                ShareTimeBean("马犬",false),
                ShareTimeBean("手动添加",false)
            ))
            mAdapter.addChildClickViewIds(R.id.shapeView)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (mAdapter.data[position].time =="手动添加") {
                    // The dialog is attached to ActivityUtils.getTopActivity() rather than the
                    // popup's context, and its callback receives the typed breed text.
                    inputDialog = InputDialog(ActivityUtils.getTopActivity(),"品种","请输入",null)
                    {
                        sureCallback(it)
                        inputDialog?.dismiss()
                        dismiss()
                    }
                    inputDialog?.show()
                    // Returning here skips the selection logic, so the manual-entry item is never
                    // marked selected.
                    return@setOnItemChildClickListener
                }
                mAdapter.data.firstOrNull{ it.isSelect }?.isSelect = false
                mAdapter.data[position].isSelect = true
                // Two items changed, the old and the new selection, so the whole grid is redrawn.
                mAdapter.notifyDataSetChanged()
            }

            adapter = mAdapter
        }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }
}
