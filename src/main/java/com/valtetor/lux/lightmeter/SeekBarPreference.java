/*
 * Dialog preference that edits one persisted integer with a SeekBar running from 0 to the XML max
 * attribute. The constructor reads dialogMessage, text (a unit suffix), defaultValue and max from
 * the android namespace; onSetInitialValue seeds currentValue, and onCreateDialogView builds the
 * views. showDialog then takes over the positive button, so onClick persists the progress,
 * notifies listeners and dismisses. The value text shows the progress divided by fifty, to one
 * decimal.
 */
package com.valtetor.lux.lightmeter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lightmeter.lux.light.meter.illuminance.R;

public class SeekBarPreference extends DialogPreference
        implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    public SeekBar seekBar;
    public TextView valueText;     // 显示当前数值
    public TextView messageText;   // 顶部说明文本
    public TextView remarkText;    // 底部备注文本
    public Context context;

    public String dialogMessage;   // 从布局中获取的提示信息
    public String unitText;        // 单位文本

    /**
     * Integer from the XML defaultValue attribute (0 if absent), used as the fallback whenever the
     * persisted int is read.
     */
    public int defaultValue;       // 初始默认值
    public int maxValue;           // 最大值
    public int currentValue = 0;   // 当前值

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 获取对话框提示信息（dialogMessage 属性，支持字符串或字符串资源 ID）
        int dialogMessageId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "dialogMessage", 0);
        // A resource id of 0 means the attribute is either a literal string or absent;
        // getAttributeValue then returns the literal, or null when absent.
        dialogMessage = (dialogMessageId == 0)
                ? attrs.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "dialogMessage")
                : this.context.getString(dialogMessageId);

        // 获取文本单位（text 属性）
        int textId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", "text", 0);
        unitText = (textId == 0)
                ? attrs.getAttributeValue(
                        "http://schemas.android.com/apk/res/android", "text")
                : this.context.getString(textId);

        // 获取默认值和最大值
        defaultValue = attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "defaultValue", 0);
        // Without a max attribute the bar spans 0 to 100, which the value text shows as 0.0 to
        // 2.0.
        maxValue = attrs.getAttributeIntValue(
                "http://schemas.android.com/apk/res/android", "max", 100);
    }

    @Override
    public View onCreateDialogView() {
        LinearLayout dialogLayout = new LinearLayout(context);
        dialogLayout.setOrientation(LinearLayout.VERTICAL);
        dialogLayout.setPadding(6, 6, 6, 6);

        // 顶部说明文本
        messageText = new TextView(context);
        messageText.setPadding(30, 10, 30, 10);
        if (dialogMessage != null) {
            messageText.setText(dialogMessage);
        }
        dialogLayout.addView(messageText);

        // 当前数值显示（居中大字号）
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER_HORIZONTAL);
        valueText.setTextSize(32);
        dialogLayout.addView(
                valueText, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        // 拖动条
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        dialogLayout.addView(
                seekBar, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        // 初始化数值
        if (shouldPersist()) {
            // When not persisting, currentValue keeps whatever onSetInitialValue or the last
            // confirm left in it.
            currentValue = getPersistedInt(defaultValue);
        }

        // setMax must come before setProgress, because SeekBar clamps progress to its current max
        // (100 until changed): a stored 150 with max 200 would otherwise be cut to 100.
        seekBar.setMax(maxValue);
        seekBar.setProgress(currentValue);

        // 底部备注文本
        remarkText = new TextView(context);
        remarkText.setPadding(30, 60, 30, 10);
        remarkText.setText(R.string.settings_remark);
        dialogLayout.addView(remarkText);

        return dialogLayout;
    }

    @Override
    public void showDialog(Bundle state) {
        super.showDialog(state);
        // getDialog() exists only after super.showDialog; replacing the positive button's listener
        // stops the dialog from closing on its own, so onClick dismisses it itself.
        Button positiveButton = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(this);  // 设置确认按钮点击事件
    }

    @Override
    public void onBindDialogView(View v) {
        super.onBindDialogView(v);
        seekBar.setMax(maxValue);
        seekBar.setProgress(currentValue);
    }

    // 显示缩放后的数值（保留一位小数）
    @Override
    public void onProgressChanged(SeekBar seek, int newValue, boolean fromTouch) {
        // Example: progress 37 gives 37/50*10 = 7.4, which rounds to 7 and divides back to 0.7;
        // progress 100 gives 2.0, since String.valueOf keeps the trailing .0.
        double scaledValue = ((double) newValue / 50) * 10;
        scaledValue = Math.round(scaledValue);
        scaledValue /= 10;

        String t = String.valueOf(scaledValue);
        valueText.setText(unitText == null ? t : t + " " + unitText);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {}

    @Override
    public void onStopTrackingTouch(SeekBar seek) {}

    @Override
    public void onClick(View v) {
        // With persistence off, nothing is stored and currentValue is unchanged, but the dialog
        // still closes.
        if (shouldPersist()) {
            currentValue = seekBar.getProgress();
            persistInt(seekBar.getProgress());
            callChangeListener(seekBar.getProgress());
        }
        getDialog().dismiss();
    }

    @Override
    public void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        super.onSetInitialValue(restorePersistedValue, defaultValue);
        // The parameter defaultValue shadows the field: this.defaultValue is the XML integer,
        // while the parameter is unboxed as an Integer; restoring without persistence yields 0.
        currentValue = restorePersistedValue
                ? (shouldPersist() ? getPersistedInt(this.defaultValue) : 0)
                : (Integer) defaultValue;
    }
}
