/*
 * Shows the achievements the player has earned. When the window is created, the shared money value
 * in VariableViewForm is checked against five thresholds, from 10000 up to 100000000. For each
 * threshold reached, a title goes into 成功 and a description into 介绍 at the same index. A
 * TemplateAdapter over 成功, built on ListLayoutForm rows, feeds 列表框1, and its 加载项目 handler fills
 * each row from both lists. The back button and the back key both return to Game.
 */
package com.welnelix;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.briletec.core.data.TextList;
import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.TouchComponent;
import com.briletec.core.components.ComponentContainer;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.TemplateAdapter;
import com.briletec.core.components.ListComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;

public class AchievementWindow extends FormActivity {
    @Override
    public void initForm() {
        // 成就窗口 points back at this form, and 成就窗口 is the name myInit gives EventBinder for the
        // form's own events.
        成就窗口 = this;
        myInit();
    }
    
    public AchievementWindow 成就窗口;
    
    public ListComponent 列表框1;
    
    /**
     * 监听 is handed to 列表框1 as its event listener in 成就窗口$创建完毕.
     */
    public TouchComponent 监听 = new TouchComponent();
    
    /**
     * 成功 and 介绍 are parallel lists. Each threshold adds to both together, so index i of one always
     * matches index i of the other, and 适配器1$加载项目 relies on that. They start empty in each new
     * window, so going back and forth does not duplicate entries.
     */
    public TextList 成功 = new TextList();
    
    public TextList 介绍 = new TextList();
    
    public TextComponent 文本框1;
    public TemplateAdapter 适配器1;
    public ButtonComponent 按钮1;
    
    /**
     * 列表框1, 文本框1 and 按钮1 are assigned here and read by the handlers, so this must run before any
     * event is bound.
     */
    private VisualComponent buildAchievementLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundColor("#FFFFFFFF");
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        列表框1 = new ListComponent();
        root.addChild(列表框1);
        列表框1.setXText("-0.0009宽");
        列表框1.setYText("0.0983高");
        列表框1.getView().setId(1);
        列表框1.setWidthText("-2");
        列表框1.setCornerRadius(15.0F);
        列表框1.setStrokeWidth(6);
        列表框1.setItems("{}");
        列表框1.setHeightText("0.7500高");
        
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXText("0.3556宽");
        文本框1.setYText("0.0420高");
        文本框1.getView().setId(2);
        文本框1.setText("获得的成就");
        文本框1.setTextSize("20");
        文本框1.setWidthText("0.3000宽");
        文本框1.setCornerRadius(20.0F);
        文本框1.setStrokeWidth(5);
        文本框1.setGravity(Gravity.CENTER);
        文本框1.setHeightText("0.0500高");
        
        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        按钮1.setXText("0.0028宽");
        按钮1.setYText("0.0046高");
        按钮1.getView().setId(3);
        按钮1.setText("<");
        按钮1.setTextSize("20");
        按钮1.setWidthText("0.1389宽");
        按钮1.setCornerRadius(50.0F);
        按钮1.setStrokeWidth(8);
        按钮1.setGravity(Gravity.CENTER);
        按钮1.setHeightText("0.0750高");
                
        return root;
    }
    
    /* 初始化 */
    public void myInit() {
        // The layout is added first so 列表框1 exists when 成就窗口$创建完毕 sets its adapter.
        addView(buildAchievementLayout());
        EventBinder.bind(this, "成就窗口", "创建完毕");
        EventBinder.bind(this, "适配器1", "加载项目");
        EventBinder.bind(this, "按钮1", "被单击");
        EventBinder.bind(this, "成就窗口", "按下某键");
}
    
    //创建完毕
    public void 成就窗口$创建完毕() {
        隐藏标题栏();
        // The checks are separate ifs, not else-if, so they add up. With 金钱 at 150000 the first
        // two pass and the list shows two rows. Below 10000 both lists stay empty.
        if(VariableViewForm.金钱 >= 10000) {
            成功.add("小小梦想者");
            介绍.add("游戏里达到10000元资产");
            }
        if(VariableViewForm.金钱 >= 100000) {
            成功.add("十万元的迈步");
            介绍.add("游戏中达到十万元的资产");
            }
        if(VariableViewForm.金钱 >= 1000000) {
          成功.add("百万富翁");
          介绍.add("游戏中达到一百万元资产");
          }
        if(VariableViewForm.金钱 >= 10000000) {
            成功.add("千万富翁");
            介绍.add("游戏中达到一千万元的资产");
            }
        if(VariableViewForm.金钱 >= 100000000) {
            成功.add("亿元富豪");
            介绍.add("游戏赢家");
            }
        // The adapter is built only after both lists are filled, and over 成功, so the row count
        // follows 成功.
        适配器1 = new TemplateAdapter(new ListLayoutForm(), 成功);
        
        列表框1.setAdapter(适配器1);
        
        列表框1.setEventListener(监听);
        
        }
    
    //适配器一
    public void 适配器1$加载项目(ComponentContainer container, int position) {
        // position indexes both lists. The three text components are looked up by name in the row
        // container, and the third always reads 已达成 because only earned entries are listed.
        container.getTextComponent("文本框1").setText(成功.get(position));
        container.getTextComponent("文本框2").setText(介绍.get(position));
        container.getTextComponent("文本框3").setText("已达成");
        
    }
    
    //返回游戏界面
    public void 按钮1$被单击() {
        切换窗口(new Game(), 2);
    }

    //返回游戏界面
    public void 成就窗口$按下某键(int keyCode) {
        // Only the back key is handled, doing the same as 按钮1; any other key has no effect.
        switch(keyCode) {
        case KeyEvent.KEYCODE_BACK:
            切换窗口(new Game(), 2);
        break;
        }
    }
}
