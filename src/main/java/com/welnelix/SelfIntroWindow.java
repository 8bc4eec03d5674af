/*
 * Shows a fixed four-line introduction with a forward button that leads into Game. On a press it
 * creates 数据1.txt and 数据2.txt under FilesDir when neither exists; otherwise it goes straight on.
 * The back key returns to MainMenuForm. The volume keys step the music stream's volume through a
 * VolumeUtil that is made anew on each key press.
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
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;
import com.briletec.core.util.FilesDir;
import com.briletec.core.util.AssetUtil;
import com.briletec.core.util.VolumeUtil;

public class SelfIntroWindow extends FormActivity {
	// 自动生成界面
	private VisualComponent buildLayout() {
		AbsoluteComponent layout = new AbsoluteComponent();
		layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		layout.setBackgroundColor("#FFFFFFFF");
		layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		文本框2 = new TextComponent();
		layout.addChild(文本框2);
		文本框2.setXText("0.2287宽");
		文本框2.setYText("0.1414高");
		文本框2.getView().setId(2);
		文本框2.setText("我是一名刚刚来到社会的年轻人");
		文本框2.setTextSize("16");
		文本框2.setWidthText("0.5556宽");
		文本框2.setBold(true);
		文本框2.setGravity(Gravity.CENTER);
		文本框2.setHeightText("0.1034高");
		文本框3 = new TextComponent();
		layout.addChild(文本框3);
		文本框3.setXText("0.2278宽");
		文本框3.setYText("0.2851高");
		文本框3.getView().setId(3);
		文本框3.setText("我的梦想是努力工作，成为一名亿万富翁");
		文本框3.setTextSize("16");
		文本框3.setWidthText("0.5556宽");
		文本框3.setBold(true);
		文本框3.setGravity(Gravity.CENTER);
		文本框3.setHeightText("0.1034高");
		文本框4 = new TextComponent();
		layout.addChild(文本框4);
		文本框4.setXText("0.2287宽");
		文本框4.setYText("0.4287高");
		文本框4.getView().setId(4);
		文本框4.setText("但是我身上只有一百块钱");
		文本框4.setTextSize("16");
		文本框4.setWidthText("0.5556宽");
		文本框4.setBold(true);
		文本框4.setGravity(Gravity.CENTER);
		文本框4.setHeightText("0.1034高");
		文本框5 = new TextComponent();
		layout.addChild(文本框5);
		文本框5.setXText("0.2287宽");
		文本框5.setYText("0.5948高");
		文本框5.getView().setId(5);
		文本框5.setText("因此，我决定在社会上奋力工作，努力实现我的亿万富翁的梦想……");
		文本框5.setTextSize("16");
		文本框5.setWidthText("0.5556宽");
		文本框5.setBold(true);
		文本框5.setGravity(Gravity.CENTER);
		文本框5.setHeightText("0.1034高");
		// 按钮1 is the only control on this screen; its click handler is bound in myInit.
		按钮1 = new ButtonComponent();
		layout.addChild(按钮1);
		按钮1.setXText("0.7787宽");
		按钮1.setYText("0.8029高");
		按钮1.getView().setId(6);
		按钮1.setText(">>>"); //游戏进入按钮
		按钮1.setTextSize("16");
		按钮1.setWidthText("0.1667宽");
		按钮1.setBold(true);
		按钮1.setCornerRadius(60.0F);
		按钮1.setStrokeWidth(6);
		按钮1.setGravity(Gravity.CENTER);
		按钮1.setHeightText("-2");
		return layout;
	}

	// ===============事件映射打包接口入口==================================================================================================================================
	public ButtonComponent 按钮1;
	public TextComponent 文本框2;
	public TextComponent 文本框3;
	public TextComponent 文本框4;
	public TextComponent 文本框5;
	public VolumeUtil 调节;
	public SelfIntroWindow 自述;

	@Override
	public void initForm() {
		// 自述 is set before myInit binds events under that name.
		自述 = this;
		myInit();
	}

	public void myInit() {
		addView(buildLayout());
		EventBinder.bind(this, "自述", "创建完毕");
		EventBinder.bind(this, "按钮1", "被单击");
		EventBinder.bind(this, "自述", "按下某键");
	}

	public void 按钮1$被单击() {
		// createFile runs on the two paths only when exists is false for both. If it is true for
		// just one, neither path is passed to createFile.
		if (AssetUtil.exists(FilesDir.getPath() + "/数据1.txt") || AssetUtil.exists(FilesDir.getPath() + "/数据2.txt")) {
			// If either file already exists, no file is created and the game opens directly.
			切换窗口(new Game(),2);
		}else{
		AssetUtil.createFile(FilesDir.getPath() + "/数据1.txt");
		AssetUtil.createFile(FilesDir.getPath() + "/数据2.txt");
		// Both branches end by switching to Game, so a press on the button leaves this screen
		// either way.
		切换窗口(new Game(),2);
		}
	}

	public void 自述$创建完毕() {
		隐藏标题栏();
	}

	public void 自述$按下某键(int keyCode) {
		// 实例化调节对象
		调节 = new VolumeUtil();
		// 调节 has just been replaced by a fresh VolumeUtil on this key press, even for keys this
		// switch does not handle.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back goes to MainMenuForm, not to Game.
			切换窗口(new MainMenuForm(),2);
			break;
			//控制音量
		case KeyEvent.KEYCODE_VOLUME_UP: // 调大音量
			// Reads the music volume and writes it back one step higher. Nothing here bounds the
			// result.
			调节.setVolume(AudioManager.STREAM_MUSIC, 调节.getVolume(AudioManager.STREAM_MUSIC) + 1);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN: // 调小音量
			// Mirrors the volume-up case one step lower; no lower bound is applied here.
			调节.setVolume(AudioManager.STREAM_MUSIC, 调节.getVolume(AudioManager.STREAM_MUSIC) - 1);
			break;
		}
	}

}
