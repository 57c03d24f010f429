/*
 * Builds or configures the shared empty-state layout. One helper inflates a view with a title and
 * an image. Another, working from a binding, shows the layout and wires up its retry button. The
 * RecyclerView variant also sets the subtitle and the retry text. Each retry button calls an
 * optional callback.
 */
package com.arcsoft.commonbase.ext

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.databinding.LayoutEmptyViewBinding

import leifu.shapelibrary.ShapeView

/**
 * 空view
 */


fun Context.createEmptyView(emptyHint:String,resId:Int = R.mipmap.ic_launcher): View {
    // Inflated with no parent, so the root's layout_ attributes from the XML are not applied.
    val inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null)
    inflate.findViewById<TextView>(R.id.tv_empty_title).text = emptyHint
    inflate.findViewById<ImageView>(R.id.iv_def_empty_img).setImageResource(resId)

    return inflate
}
fun LayoutEmptyViewBinding?.setEmptyViewConfig(title:String = "暂无数据",
                                               subtitle:String = "暂无数据",
                                               resId:Int = R.mipmap.ic_launcher,
                                               btnRetryText:String="刷新",
                                               retryButtonListener: (() -> Unit)? = null
                                                ) {
    // A null binding makes the whole call a no-op.
    this?.run {
        this.tvEmptyTitle.text = title
        this.tvEmptySubTitle.text = subtitle
        this.ivDefEmptyImg.setImageResource(resId)
        emptyLayoutRoot.visible()
        this.btnRetry.text = btnRetryText
        // The grey outline styling is applied only when the text is the default "刷新"; any other
        // text keeps whatever style the button already has.
        if (btnRetryText == "刷新") {
            btnRetry.setTextColor(Color.parseColor("#666666"))
            btnRetry.setShapeStrokeColor(Color.parseColor("#DCDEE0"))
                .setShapeSolidColor(Color.WHITE)
                .setUseShape()
        }
        // The button is shown only when a listener is given. A tap hides the whole empty layout
        // before the listener is invoked.
        btnRetry.visibleOrGone(retryButtonListener!=null)
        btnRetry.setOnClickListener {
            emptyLayoutRoot.gone()
            retryButtonListener?.invoke()
        }
    }

}

fun RecyclerView.createEmptyView(
    emptyTitle:String,
    resId:Int = R.mipmap.empty_default,
    emptySubTitle:String?="",
    btnRetryText:String?="",
    retryButtonListener: (() -> Unit)? = null
): View {
    // Inflated against the RecyclerView with attachToRoot false, so its layout params are resolved
    // but the caller still has to add the view.
    val inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_empty_view, this, false)
    inflate.findViewById<TextView>(R.id.tv_empty_title).text = emptyTitle
    inflate.findViewById<ImageView>(R.id.iv_def_empty_img).setImageResource(resId)
    val tvEmptySubTitle = inflate.findViewById<TextView>(R.id.tv_empty_sub_title)
    tvEmptySubTitle.text = emptySubTitle
    val btnRetry = inflate.findViewById<ShapeView>(R.id.btn_retry)
    btnRetry.text = btnRetryText
    // Visibility is only ever set to visible here. A null or empty text leaves the button as the
    // layout inflated it.
    if (!btnRetryText.isNullOrEmpty()) {
        btnRetry.visible()
    }
    btnRetry.setOnClickListener {
        retryButtonListener?.invoke()
    }
    return inflate
}
