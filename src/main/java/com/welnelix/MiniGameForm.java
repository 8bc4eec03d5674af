/*
 * A number-guessing screen. It builds an absolute layout holding a result text, an input box, a
 * confirm button and a back button, then binds the events that the handlers named name$event below
 * respond to. Picking a range from the menu stores a new random target in 随机 and clears the old
 * verdict. Confirm parses the input into 数 and compares it with 随机, and the back button inverts
 * its colours while held.
 */
package com.welnelix;

import android.view.Gravity;
import android.view.ViewGroup;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.EditComponent;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.CommonUtil;
import com.briletec.core.util.RandomUtil;

public class MiniGameForm extends FormActivity{ 

@Override
public void initForm() {
        // The self-reference is assigned before myInit runs, because the bindings there name 小游戏.
        小游戏 = this;
        myInit();
    }


public MiniGameForm 小游戏;
	public ButtonComponent 按钮1;
	public TextComponent 文本框1;
	public EditComponent 编辑框1;
	public TextComponent 文本框2;
	public ButtonComponent 按钮2;
	
	
	/** 根布局 */
    private VisualComponent buildGameLayout() {
        AbsoluteComponent root = new AbsoluteComponent();
        root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        root.setBackgroundColor("#FFFFFFFF");
        root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        
        按钮1 = new ButtonComponent();
        root.addChild(按钮1);
        // Positions are fractions of the width (宽) or height (高). For example, 0.3769宽 puts the
        // left edge at about 38% of the width.
        按钮1.setXText("0.3769宽");
        按钮1.setYText("0.6126高");
        // Each component gets its own id, 1 to 5.
        按钮1.getView().setId(1);
        按钮1.setText("确定");
        按钮1.setFillColorName("#FFFFFFFF");
        按钮1.setTextSize("15");
        // A value of -2 matches ViewGroup.LayoutParams.WRAP_CONTENT, so the button sizes itself to
        // its text.
        按钮1.setWidthText("-2");
        按钮1.setBold(true);
        按钮1.setCornerRadius(50.0F);
        按钮1.setStrokeWidth(5);
        按钮1.setHeightText("-2");
        
        文本框1 = new TextComponent();
        root.addChild(文本框1);
        文本框1.setXText("0.3472宽");
        文本框1.setYText("0.2621高");
        文本框1.getView().setId(2);
        文本框1.setWidthText("0.3000宽");
        文本框1.setBold(true);
        文本框1.setCornerRadius(60.0F);
        文本框1.setStrokeWidth(10);
        文本框1.setGravity(Gravity.CENTER);
        文本框1.setHeightText("0.1207高");
        
        编辑框1 = new EditComponent();
        root.addChild(编辑框1);
        编辑框1.setXText("0.2889宽");
        编辑框1.setYText("0.5034高");
        编辑框1.getView().setId(3);
        编辑框1.setWidthText("0.4167宽");
        编辑框1.setHint("输入你的数字");
        编辑框1.setBold(true);
        编辑框1.setCornerRadius(35.0F);
        编辑框1.setStrokeWidth(6);
        编辑框1.setGravity(Gravity.CENTER);
        编辑框1.setHeightText("0.0862高");
        
        文本框2 = new TextComponent();
        root.addChild(文本框2);
        文本框2.setXText("0.0713宽");
        文本框2.setYText("0.1678高");
        文本框2.getView().setId(4);
        文本框2.setText("请先在右上角的菜单项选择猜数范围再进行猜数哦！");
        文本框2.setTextColor("#FFFF0000");
        文本框2.setWidthText("-2");
        文本框2.setHeightText("-2");
        
        按钮2 = new ButtonComponent();
        root.addChild(按钮2);
        按钮2.setXText("0.0176宽");
        按钮2.setYText("0.0075高");
        按钮2.getView().setId(5);
        按钮2.setText("<");
        按钮2.setTextSize("20");
        按钮2.setWidthText("0.1611宽");
        按钮2.setBold(true);
        按钮2.setCornerRadius(60.0F);
        按钮2.setStrokeWidth(6);
        按钮2.setHeightText("-2");
        
        
        
        return root;
    }
	public void myInit() {
		addView(buildGameLayout());
		
		EventBinder.bind(this, "小游戏", "创建完毕");
		EventBinder.bind(this, "小游戏", "创建菜单");
		EventBinder.bind(this, "小游戏", "菜单项被单击");
		EventBinder.bind(this, "按钮1", "被单击");
		EventBinder.bind(this, "按钮2", "被单击");
		EventBinder.bind(this, "按钮2", "被按下");
		EventBinder.bind(this, "按钮2", "被弹起");
	}
	
	//创建完毕
	public void 小游戏$创建完毕() {
		CommonUtil.toast("欢迎来到猜数小游戏！");
	}
	
	//创建菜单
	public void 小游戏$创建菜单() {
		// These labels must match the case strings in the menu-click handler exactly.
		添加菜单("1至100");
		添加菜单("1至1000");
		添加菜单("1至10000");
	}
	//系统随机产生的目标数，范围由所选菜单项决定
	public int 随机;
	//菜单被单击
	public void 小游戏$菜单项被单击(String item) {
		// A label matching no case leaves 随机 unchanged, but the toast and the cleared text still
		// follow.
		switch(item) {
			case "1至100":
			随机 = RandomUtil.randomInt(1,100);
			
			break;
			
			case "1至1000":
			随机 = RandomUtil.randomInt(1, 1000);
			
			break;
			
			case "1至10000":
			随机 = RandomUtil.randomInt(1, 10000);
			
			break;
		}
		CommonUtil.toast("系统随机取数完成！祝您游戏愉快！");
		// The verdict is cleared so that a result for the previous target is not left showing.
		文本框1.setText("");
	}
	//被单击
	public int 数;
	public void 按钮1$被单击() {
		// An empty input only prompts and never reaches toInt.
		if("".equals(编辑框1.getText())) {
			CommonUtil.toast("请输入你猜想的数字");
			}
		else {
		数 = CommonUtil.toInt(编辑框1.getText());
		CommonUtil.toast("请先选择猜数范围！");
		// With a target of 42, an input of 50 shows 猜大了, 30 shows 猜小了 and 42 shows 猜对啦.
		if(数 > 随机) {
			文本框1.setText("猜大了");
		}
		else if(数 < 随机) {
			文本框1.setText("猜小了");
		}
		else {
			文本框1.setText("猜对啦");
		}
		}
	}

	public void 按钮2$被单击() {
		切换窗口(new HomeForm(), 2);
	}

	public void 按钮2$被弹起(int x, int y) {
		// Releasing the button restores black text on white, undoing the inversion made when it
		// was pressed.
		按钮2.setTextColor("#FF000000");
		按钮2.setFillColorName("#FFFFFFFF");//颜色
	}

	public void 按钮2$被按下(int x, int y) {
		按钮2.setTextColor("#FFFFFFFF");
		按钮2.setFillColorName("#FF000000");
	}
}
