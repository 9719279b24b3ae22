// Stand-in for the Android-PickerView library's two-level option picker: a dialog with a title, two
// side-by-side lists (first level, then the second-level strings of the chosen first item) and a 确定 button.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        Context context;
        OnOptionsSelectListener listener;
        String title = "";
        int dividerColor = 0xFFD5D5D5;
        int textColorCenter = 0xFF2A2A2A;
        int contentTextSize = 18;
        float lineSpacingMultiplier = 1.6f;
        boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    Builder builder;
    List<?> options1Items;
    List<? extends List<?>> options2Items;
    int option1;
    int option2;

    OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    public void show() {
        Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        int listHeight = (int) (240 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setPadding(20, 20, 20, 20);
        root.addView(title);

        // The library draws scrolling wheels; this stub lists the options in two ListViews, and a
        // tap, not a scroll, picks an item.
        LinearLayout lists = new LinearLayout(context);
        final ListView list1 = newList(context);
        final ListView list2 = newList(context);
        lists.addView(list1, new LinearLayout.LayoutParams(0, listHeight, 1));
        lists.addView(list2, new LinearLayout.LayoutParams(0, listHeight, 1));
        root.addView(lists);

        List<String> texts1 = new ArrayList<>();
        for (Object item : options1Items) {
            texts1.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        list1.setAdapter(textAdapter(context, texts1));
        option1 = 0;
        showSecondLevel(list1, list2);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option1 = position;
                showSecondLevel(list1, list2);
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option2 = position;
            }
        });

        // Only a confirm button is made; the library's picker also has a cancel button, so here a
        // choice is dropped only by Back or, when outSideCancelable, a touch outside.
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.listener.onOptionsSelect(option1, option2, 0, v);
                dialog.dismiss();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.show();
    }

    ListView newList(Context context) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setDivider(new ColorDrawable(builder.dividerColor));
        list.setDividerHeight(1);
        return list;
    }

    void showSecondLevel(ListView list1, ListView list2) {
        list1.setItemChecked(option1, true);
        List<String> texts2 = new ArrayList<>();
        if (option1 < options2Items.size()) {
            for (Object item : options2Items.get(option1)) {
                // Second-level items show String.valueOf(item), unlike the library, which shows
                // getPickerViewText() for IPickerViewData items on every wheel.
                texts2.add(String.valueOf(item));
            }
        }
        list2.setAdapter(textAdapter(list2.getContext(), texts2));
        option2 = 0;
        list2.setItemChecked(0, true);
    }

    ArrayAdapter<String> textAdapter(Context context, List<String> texts) {
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_activated_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Every row gets textColorCenter here, while the library uses it only for the item
                // at the centre of a wheel.
                view.setTextColor(builder.textColorCenter);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                view.setLineSpacing(0, builder.lineSpacingMultiplier);
                return view;
            }
        };
    }
}
