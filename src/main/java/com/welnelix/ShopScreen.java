/*
 * Builds a shop screen with three category labels, a prompt, a money label and two round buttons,
 * then binds events to handler methods whose names join a field name and an event name with a
 * dollar sign. When the screen finishes creating, it shows the current money from
 * VariableViewForm, and each category label opens its own window. The back key, the 返回 menu item
 * and 按钮2 all switch to Game and restart gamemusic.mp3. 按钮1 opens a help dialog, and the volume
 * keys step the music stream.
 */
package com.welnelix;

import android.media.AudioManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.Player;
import com.briletec.core.util.FilesDir;
import com.briletec.core.util.AssetUtil;
import com.briletec.core.util.VolumeUtil;
import com.briletec.core.util.CommonUtil;

public class ShopScreen extends FormActivity {
	/**
	 * Set to this in initForm before the bindings that name it.
	 */
	public ShopScreen 商店界面;
	public DialogComponent 对话框1;
	public ButtonComponent 按钮1;
	public ButtonComponent 按钮2;
	public TextComponent 文本框1;
	public TextComponent 药品;
	public VolumeUtil 调节;
	public TextComponent 金钱框;
	public TextComponent 食品;
	public TextComponent 饮料;
	

    /**
     * Places each child on an absolute layout that fills the parent. Positions and sizes are
     * strings of a fraction with a 宽 or 高 suffix, and each view gets its own numeric id.
     */
    private VisualComponent createLayout() {
        AbsoluteComponent layout= new AbsoluteComponent();
layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
layout.setBackgroundColor("#FFFFFFFF");
layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        食品 = new TextComponent();
        layout.addChild(食品);
	食品.setXText("0.3833宽");
	食品.setYText("0.3443高");
	食品.getView().setId(1);
	食品.setText("食品");
	食品.setTextSize("20");
	食品.setWidthText("0.2222宽");
	食品.setBold(true);
	食品.setCornerRadius(20.0f);
	食品.setStrokeWidth(10);
	食品.setGravity(Gravity.CENTER);
	食品.setHeightText("0.0500高");


        药品 = new TextComponent();
        layout.addChild(药品);
	药品.setXText("0.3870宽");
	药品.setYText("0.6224高");
	药品.getView().setId(2);
	药品.setText("药品");
	药品.setTextSize("20");
	药品.setWidthText("0.2222宽");
	药品.setBold(true);
	药品.setCornerRadius(20.0f);
	药品.setStrokeWidth(10);
	药品.setGravity(Gravity.CENTER);
	药品.setHeightText("0.0500高");


        饮料 = new TextComponent();
        layout.addChild(饮料);
	饮料.setXText("0.3880宽");
	饮料.setYText("0.4833高");
	饮料.getView().setId(3);
	饮料.setText("饮料");
	饮料.setTextSize("20");
	饮料.setWidthText("0.2222宽");
	饮料.setBold(true);
	饮料.setCornerRadius(20.0f);
	饮料.setStrokeWidth(10);
	饮料.setGravity(Gravity.CENTER);
	饮料.setHeightText("0.0500高");


        文本框1 = new TextComponent();
        layout.addChild(文本框1);
	文本框1.setXText("0.2296宽");
	文本框1.setYText("0.1201高");
	文本框1.getView().setId(8);
	文本框1.setText("你想买什么？");
	文本框1.setTextSize("18");
	文本框1.setWidthText("0.5556宽");
	文本框1.setBold(true);
	文本框1.setGravity(Gravity.CENTER);
	文本框1.setHeightText("0.0517高");


        按钮1 = new ButtonComponent();
        layout.addChild(按钮1);
	按钮1.setXText("0.8333宽");
	按钮1.setYText("0.0023高");
	按钮1.getView().setId(9);
	按钮1.setText("?");
	按钮1.setTextSize("25");
	按钮1.setWidthText("0.1667宽");
	按钮1.setBold(true);
	按钮1.setCornerRadius(100.0f);
	按钮1.setStrokeWidth(9);
	按钮1.setGravity(Gravity.CENTER);
	按钮1.setHeightText("0.0900高");


        金钱框 = new TextComponent();
        layout.addChild(金钱框);
	金钱框.setXText("0.3556宽");
	金钱框.setYText("0.2351高");
	金钱框.getView().setId(10);
	// This is only the initial text; 商店界面$创建完毕 overwrites it with the stored amount.
	金钱框.setText("金钱:100");
	金钱框.setWidthText("0.2800宽");
	金钱框.setBold(true);
	金钱框.setCornerRadius(15.0f);
	金钱框.setStrokeWidth(5);
	金钱框.setGravity(Gravity.CENTER);
	金钱框.setHeightText("0.0328高");


        按钮2 = new ButtonComponent();
        layout.addChild(按钮2);
	按钮2.setXText("0.0065宽");
	按钮2.setYText("0.0029高");
	按钮2.getView().setId(11);
	按钮2.setText("<");
	按钮2.setTextSize("25");
	按钮2.setWidthText("0.1667宽");
	按钮2.setBold(true);
	按钮2.setCornerRadius(100.0f);
	按钮2.setStrokeWidth(9);
	按钮2.setHeightText("0.0900高");

        return layout;
    }
@Override
    public void initForm() {
    			// This must come before myInit so the 商店界面 field is set when its events are bound.
    			商店界面=this;
    			myInit();
    }
public void myInit(){
    // The layout is added before binding, so 食品, 药品, 饮料, 按钮1 and 按钮2 already exist when their
    // events are bound.
    addView(createLayout());
    // Each binding names a field and an event, and the matching handler below is named
    // field$event, so the strings and the method names must be changed together.
    EventBinder.bind(this, "商店界面", "创建完毕");
    EventBinder.bind(this, "商店界面", "创建菜单");
    EventBinder.bind(this, "商店界面", "菜单项被单击");
    EventBinder.bind(this, "商店界面", "按下某键");
    EventBinder.bind(this, "食品", "被单击");
    EventBinder.bind(this, "饮料", "被单击");
    EventBinder.bind(this, "药品", "被单击");
    EventBinder.bind(this, "按钮2", "被单击");
    EventBinder.bind(this, "按钮1", "被单击");
    EventBinder.bind(this, "对话框1", "按钮1被单击");
    EventBinder.bind(this, "按钮2", "被按下");
    EventBinder.bind(this, "按钮2", "被弹起");
}

	public void 商店界面$创建完毕(){
	隐藏标题栏();
	// Example: with VariableViewForm.金钱 at 250, the label reads 金钱:250.
	金钱框.setText("金钱:" + CommonUtil.toText(VariableViewForm.金钱));
	}
	public void 商店界面$创建菜单(){
	添加菜单("返回");
	}
	public void 商店界面$按下某键(int keycode){
	调节=new VolumeUtil();
//键码(Android键名)
	switch(keycode){
	// Other keys match no case and do nothing.
	case KeyEvent.KEYCODE_BACK:
	// This is the same return sequence as 按钮2 and the 返回 menu item: switch to Game with 2, stop
	// the music, copy the asset into the files directory so Player.play gets a file path, then
	// play it.
	切换窗口(new Game(),2);
	Player.stop();
	AssetUtil.copyAsset("gamemusic.mp3", FilesDir.getPath()+"/gamemusic.mp3");
	Player.play(FilesDir.getPath()+"/gamemusic.mp3");
//返回
	break;
	case KeyEvent.KEYCODE_VOLUME_UP:
	// Steps the music stream one unit up from its current level; the next case steps it one unit
	// down.
	VolumeUtil.setVolume(AudioManager.STREAM_MUSIC, VolumeUtil.getVolume(AudioManager.STREAM_MUSIC)+1);
//音量
	break;
	case KeyEvent.KEYCODE_VOLUME_DOWN:
	VolumeUtil.setVolume(AudioManager.STREAM_MUSIC, VolumeUtil.getVolume(AudioManager.STREAM_MUSIC)-1);
//降低
	break;
	}
	}
	public void 商店界面$菜单项被单击(String menuitem){
	// Music stops for any menu item, not only 返回.
	Player.stop();
//单击项名
	switch(menuitem){
	case "返回":
	切换窗口(new Game(),2);
	AssetUtil.copyAsset("gamemusic.mp3", FilesDir.getPath()+"/gamemusic.mp3");
	Player.play(FilesDir.getPath()+"/gamemusic.mp3");
	break;
	}
	}
	public void 对话框1$按钮1被单击(){
	对话框1.dismiss();
	}
	public void 按钮1$被单击(){
	// A new dialog is built on every click and replaces the field, so 对话框1$按钮1被单击 dismisses the
	// latest one.
	对话框1=new DialogComponent();
	对话框1.setTitle2("帮助");
	对话框1.setMessage("目前商店功能为购买即可获得身体能力恢复，暂时没有背包功能！感谢您的理解！");
	对话框1.setPositiveButton("我知道了");
	对话框1.show();
	}
	public void 按钮2$被单击(){
	Player.stop();
	切换窗口(new Game(),2);
	AssetUtil.copyAsset("gamemusic.mp3", FilesDir.getPath()+"/gamemusic.mp3");
	Player.play(FilesDir.getPath()+"/gamemusic.mp3");
	}
	public void 按钮2$被弹起(int x, int y){
	// Restores black text on a white fill, undoing the colors set by 按钮2$被按下.
	按钮2.setTextColor("#FF000000");
//颜色
	按钮2.setFillColorName("#FFFFFFFF");
	}
	public void 按钮2$被按下(int x, int y){
	// While pressed, the button is inverted to white text on a black fill.
	按钮2.setTextColor("#FFFFFFFF");
//颜色
	按钮2.setFillColorName("#FF000000");
	}
	public void 食品$被单击(){
	// Each category label opens its own window and passes 2, as every 切换窗口 call here does.
	切换窗口(new FoodWindow(),2);
	}
	public void 饮料$被单击(){
	切换窗口(new DrinkWindow(),2);
	}
	public void 药品$被单击(){
	切换窗口(new MedicineWindow(),2);
	}
}
