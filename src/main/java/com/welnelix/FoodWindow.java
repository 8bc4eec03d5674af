/*
 * This screen is a food shop that spends the shared money in VariableViewForm's static fields and
 * raises or lowers its stat fields. myInit builds the view tree and then binds the window,
 * adapter, button and list events by name. When the window has been created, the four stat labels
 * are filled in, the food names are read from an asset, and a fixed list of descriptions is built.
 * The adapter uses these two lists to fill each row. A click on a row sends its index to
 * 列表框1$项目被单击, which applies that food's effects and refreshes the labels.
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
import com.briletec.core.util.CommonUtil;
import com.briletec.core.util.ArrayUtil;
import com.briletec.core.util.AssetUtil;
import com.briletec.core.util.StringUtil;

/**
 * Every handler reads and writes VariableViewForm's static fields rather than instance state, so
 * any other screen using those fields sees these purchases.
 */
public class FoodWindow extends FormActivity {
	/**
	 * initForm sets this to the window itself before myInit runs, which binds events under the
	 * name 食品窗.
	 */
	public FoodWindow 食品窗;
	/** 列表框 */
	public ListComponent 列表框1;
	/**
	 * This stays null until 食品窗$创建完毕 builds it over foodList.
	 */
	public TemplateAdapter 加载器;
	/** <b>事件监听器</b> */
	public TouchComponent 监听;
	/** 返回按钮 */
	public ButtonComponent 按钮1;
	/** 列表的标题 */
	public TextComponent 文本框1;
	/** 体力 */
	public TextComponent 体力值;
	/** 健康 */
	public TextComponent 健康值;
	/** 饥饿度 */
	public TextComponent 饥饿值;
	/** 水分 */
	public TextComponent 水分值;
	
	/** <b>构建界面</b> */
	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setBackgroundColor("#FFFFFFFF");
		layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
	
		列表框1 = new ListComponent();
		layout.addChild(列表框1);
		列表框1.setXText("0.0000宽");
		列表框1.setYText("0.1649高");
		列表框1.getView().setId(1);
		列表框1.setWidthText("-1");
		列表框1.setCornerRadius(15.0F);
		列表框1.setStrokeWidth(5);
		// The list starts empty; its rows come from the adapter set in 食品窗$创建完毕.
		列表框1.setItems("{}");
		列表框1.setHeightText("0.7000高");
		
		按钮1 = new ButtonComponent();
		layout.addChild(按钮1);
		按钮1.setXText("0.0065宽");
		按钮1.setYText("0.0718高");
		按钮1.getView().setId(2);
		按钮1.setText("<");
		按钮1.setTextSize("25");
		按钮1.setWidthText("0.1389宽");
		按钮1.setBold(true);
		按钮1.setCornerRadius(50.0F);
		按钮1.setStrokeWidth(5);
		按钮1.setGravity(Gravity.CENTER);
		按钮1.setHeightText("0.0862高");
		
		文本框1 = new TextComponent();
		layout.addChild(文本框1);
		文本框1.setXText("0.3944宽");
		文本框1.setYText("0.1000高");
		文本框1.getView().setId(3);
		文本框1.setText("食品");
		文本框1.setTextSize("15");
		文本框1.setWidthText("0.2222宽");
		文本框1.setBold(true);
		文本框1.setCornerRadius(10.0F);
		文本框1.setStrokeWidth(5);
		文本框1.setGravity(Gravity.CENTER);
		文本框1.setHeightText("0.0603高");
		
		体力值 = new TextComponent();
		layout.addChild(体力值);
		体力值.setXText("0.7287宽");
		体力值.setYText("0.0080高");
		体力值.getView().setId(4);
		// The value 100 shown here is only a placeholder; 食品窗$创建完毕 replaces it with the shared
		// value.
		体力值.setText("体力值:100");
		体力值.setWidthText("0.2500宽");
		体力值.setCornerRadius(10.0F);
		体力值.setStrokeWidth(5);
		体力值.setGravity(Gravity.CENTER);
		体力值.setHeightText("-2");
		
		健康值 = new TextComponent();
		layout.addChild(健康值);
		健康值.setXText("0.7287宽");
		健康值.setYText("0.0494高");
		健康值.getView().setId(5);
		健康值.setText("健康值:100");
		健康值.setWidthText("0.2500宽");
		健康值.setCornerRadius(10.0F);
		健康值.setStrokeWidth(5);
		健康值.setGravity(Gravity.CENTER);
		健康值.setHeightText("-2");
		
		饥饿值 = new TextComponent();
		layout.addChild(饥饿值);
		饥饿值.setXText("0.7269宽");
		饥饿值.setYText("0.0868高");
		饥饿值.getView().setId(6);
		饥饿值.setText("饥饿值:100");
		饥饿值.setWidthText("0.2500宽");
		饥饿值.setCornerRadius(10.0F);
		饥饿值.setStrokeWidth(5);
		饥饿值.setGravity(Gravity.CENTER);
		饥饿值.setHeightText("-2");
		
		水分值 = new TextComponent();
		layout.addChild(水分值);
		水分值.setXText("0.7278宽");
		水分值.setYText("0.1270高");
		水分值.getView().setId(7);
		水分值.setText("水分值:100");
		水分值.setWidthText("0.2500宽");
		水分值.setCornerRadius(10.0F);
		水分值.setStrokeWidth(5);
		水分值.setGravity(Gravity.CENTER);
		水分值.setHeightText("-2");
		
		return layout;
	}
	
	/** 列表 */
	public String[] 食品列表;
	/** 食品名称 */
	public TextList foodList;
	/** 食品介绍 */
	public TextList 食品介绍;
	// 生命周期方法
	@Override public void initForm() {
		食品窗 = this;
		// Layout and bindings happen only through this call, so the window is set up once for each
		// initForm.
		myInit();
	}

	// 入口代码
	public void myInit() {
		// buildLayout runs first so that 列表框1 and 按钮1 are assigned before the bindings below name
		// them.
		addView(buildLayout());
		EventBinder.bind(this, "食品窗", "创建完毕");
		EventBinder.bind(this, "加载器", "加载项目");
		EventBinder.bind(this, "食品窗", "按下某键");
		EventBinder.bind(this, "按钮1", "被单击");
		EventBinder.bind(this, "列表框1", "项目被单击");
	}

	// 列表被单击
	public void 列表框1$项目被单击(int index) {
		// The score goes up by 35 on every click, before the money check, so refused purchases and
		// indices past 11 still add to it.
		VariableViewForm.分+=35;
		// Each case number is the row index, and its money threshold equals the price in the 食品介绍
		// entry at the same position. For example, clicking row 2 with 金钱 at 5 passes the check
		// for 3 and leaves 金钱 at 2, with 体力 +8, 饥饿 +6, 水分 -3 and 健康 -9.
		switch (index) {
			case 0:
				if (VariableViewForm.金钱>=10) {
					VariableViewForm.金钱-=10;
					VariableViewForm.体力+=15;
					VariableViewForm.饥饿+=20;
					VariableViewForm.水分-=8;
				}else{
					// When money is short, only the toast is shown and no stat changes.
					CommonUtil.toast("你的钱不够");
				}break;
			case 1:
				if (VariableViewForm.金钱>=15) {
					VariableViewForm.金钱-=15;
					VariableViewForm.体力+=24;
					VariableViewForm.饥饿+=36;
					VariableViewForm.水分-=20;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 2:
				if (VariableViewForm.金钱>=3) {
					VariableViewForm.金钱-=3;
					VariableViewForm.体力+=8;
					VariableViewForm.饥饿+=6;
					VariableViewForm.水分-=3;
					VariableViewForm.健康-=9;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 3:
				if (VariableViewForm.金钱>=12) {
					VariableViewForm.金钱-=12;
					VariableViewForm.体力+=10;
					VariableViewForm.饥饿+=16;
					VariableViewForm.水分-=6;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 4:
				if (VariableViewForm.金钱>=18) {
					VariableViewForm.金钱-=18;
					VariableViewForm.体力+=20;
					VariableViewForm.饥饿+=14;
					VariableViewForm.水分-=3;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 5:
				if (VariableViewForm.金钱>=8) {
					VariableViewForm.金钱-=8;
					VariableViewForm.体力+=15;
					VariableViewForm.饥饿+=9;
					VariableViewForm.水分+=6;
					VariableViewForm.健康-=2;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 6:
				if (VariableViewForm.金钱>=6) {
					VariableViewForm.金钱-=6;
					VariableViewForm.体力+=21;
					VariableViewForm.饥饿+=18;
					VariableViewForm.水分-=16;
					VariableViewForm.健康-=5;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 7:
				if (VariableViewForm.金钱>=9) {
					VariableViewForm.金钱-=9;
					VariableViewForm.体力+=12;
					VariableViewForm.饥饿+=13;
					VariableViewForm.水分-=6;
					VariableViewForm.健康-=2;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 8:
				if (VariableViewForm.金钱>=30) {
					VariableViewForm.金钱-=30;
					VariableViewForm.体力+=30;
					VariableViewForm.饥饿+=28;
					VariableViewForm.水分-=10;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 9:
				if (VariableViewForm.金钱>=5) {
					VariableViewForm.金钱-=5;
					VariableViewForm.体力+=8;
					VariableViewForm.饥饿+=10;
					VariableViewForm.水分-=1;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 10:
				if (VariableViewForm.金钱>=16) {
					VariableViewForm.金钱-=16;
					VariableViewForm.体力+=11;
					VariableViewForm.饥饿+=23;
					VariableViewForm.水分-=5;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			case 11:
				if (VariableViewForm.金钱>=20) {
					VariableViewForm.金钱-=20;
					VariableViewForm.体力+=19;
					VariableViewForm.饥饿+=21;
					VariableViewForm.水分-=7;
					VariableViewForm.健康+=1;
				}else{
					CommonUtil.toast("你的钱不够");
				}break;
			// An index past 11 changes nothing except the score already added.
			default:break;
		}
		// This call runs after every click, whether or not the purchase went through, and comes
		// before the labels are redrawn.
		Game.指标极值();
		// The labels are rebuilt from the shared fields, so they show whatever values remain after
		// the call above.
		健康值.setText("健康值:"+CommonUtil.toText(VariableViewForm.健康));
		体力值.setText("体力值:"+CommonUtil.toText(VariableViewForm.体力));
		水分值.setText("水分值:"+CommonUtil.toText(VariableViewForm.水分));
		饥饿值.setText("饥饿值:"+CommonUtil.toText(VariableViewForm.饥饿));
	}

	// 加载器加载项目
	public void 加载器$加载项目(ComponentContainer container, int index) {
		// The same index reads both lists, so 食品介绍 needs an entry for every name in foodList.
		container.getTextComponent("文本框1").setText(foodList.get(index));
		container.getTextComponent("文本框2").setText(食品介绍.get(index));
		container.getTextComponent("文本框3").setText("购买");
	}

	// 返回按钮 被单击
	public void 按钮1$被单击() {
		// The same call is made for the back key in 食品窗$按下某键.
		切换窗口(new ShopScreen(), 2);
	}

	// 窗口创建完毕
	public void 食品窗$创建完毕() {
		// The stat labels are filled here from the shared values, before the list is built.
		隐藏标题栏();
		健康值.setText("健康值:"+CommonUtil.toText(VariableViewForm.健康));
		体力值.setText("体力值:"+CommonUtil.toText(VariableViewForm.体力));
		水分值.setText("水分值:"+CommonUtil.toText(VariableViewForm.水分));
		饥饿值.setText("饥饿值:"+CommonUtil.toText(VariableViewForm.饥饿));
		// The asset text is split on "|", so "a|b|c" gives three names; their order must match the
		// case numbers in 列表框1$项目被单击.
		食品列表 = StringUtil.split(AssetUtil.readAssetUtf8("shiwuliebiao.txt"), "|");
		foodList=new TextList();
		// One TextList entry is added for each split name, in file order.
		for(int i=0;i<ArrayUtil.length(食品列表);i++)
		{
			foodList.add(食品列表[i]);
		}
		// There are twelve descriptions, in the same order as cases 0 to 11.
		食品介绍=new TextList();
		食品介绍.add("香喷喷的现烤面包.价格10元");
		食品介绍.add("非常解饿,但是吃了会口渴！价格15元");
		食品介绍.add("可作为偶尔零食，不可多吃.价格3元");
		食品介绍.add("番茄味的烘焙饼干，外形像鱼.价格12元");
		食品介绍.add("美味的草莓蛋糕，餐后点心首选！价格18元");
		食品介绍.add("奶油味的冰激凌，甜甜的很好吃！价格8元");
		食品介绍.add("油炸的薯条，买就送番茄酱！价格6元");
		食品介绍.add("田园薯片，每一片都是美味！价格9元");
		食品介绍.add("纯手工制作，便当必备！价格30元");
		食品介绍.add("小袋的零食，散发出淡淡的奶香！价格5元");
		食品介绍.add("奶香更浓！价格16元");
		食品介绍.add("光的味道我知道，阳光海苔！价格20元");
		// The adapter is built over foodList and uses ListLayoutForm as its row template; 加载器$加载项目
		// fills in each row's text by index.
		加载器 = new TemplateAdapter(new ListLayoutForm(),foodList);
		列表框1.setAdapter(加载器);
		列表框1.setEventListener(监听);
	}

	// 按下某键;
	public void 食品窗$按下某键(int keyCode) {
		// Only the back key is handled; every other key code is ignored.
		switch (keyCode) {
			// The back key leaves the same way as the < button.
			case KeyEvent.KEYCODE_BACK:
				切换窗口(new ShopScreen(), 2);
			break;
			default:break;
			}
	}

}
