/*
 * Runs a prize draw for lottery tickets. Each press of 领奖 uses up one ticket from the shared
 * VariableViewForm.奖券 count and draws a random number. A winning draw picks a random prize into 奖励
 * and shows a dialog that cannot be cancelled. Accepting adds 奖励 to the shared money, and either
 * button closes the form through 结束窗口. The back key goes to WorkForm, and the volume keys change
 * the music volume.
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
import com.briletec.core.util.VolumeUtil;
import com.briletec.core.util.CommonUtil;
import com.briletec.core.util.RandomUtil;

public class PrizeStation extends FormActivity{ 
	@Override
    public void initForm() {
        // 彩票站 is the name EventBinder uses for this form's own events.
        彩票站 = this;
        myInit();
    }
	public PrizeStation 彩票站;
	public ButtonComponent 领奖;
	public TextComponent 文本框1;
	public TextComponent 文本框2;
	
	//组件
	private VisualComponent buildPrizeLayout() {
		AbsoluteComponent root = new AbsoluteComponent();
		root.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		root.setBackgroundColor("#FFFFFFFF");
		root.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		
		领奖 = new ButtonComponent();
		root.addChild(领奖);
		领奖.setXText("0.3796宽");
		领奖.setYText("0.4121高");
		领奖.getView().setId(1);
		领奖.setText("兑奖");
		领奖.setTextSize("20");
		领奖.setWidthText("-2");
		领奖.setCornerRadius(30.0F);
		领奖.setStrokeWidth(10);
		领奖.setHeightText("-2");
		
		文本框1 = new TextComponent();
		root.addChild(文本框1);
		文本框1.setXText("0.1509宽");
		文本框1.setYText("0.0793高");
		文本框1.getView().setId(2);
		文本框1.setText("<<<兑奖站>>>");
		文本框1.setTextSize("20");
		文本框1.setWidthText("0.6944宽");
		文本框1.setBold(true);
		文本框1.setCornerRadius(60.0F);
		文本框1.setStrokeWidth(10);
		文本框1.setGravity(Gravity.CENTER);
		文本框1.setHeightText("0.0603高");
		
		文本框2 = new TextComponent();
		root.addChild(文本框2);
		文本框2.setXText("0.3954宽");
		文本框2.setYText("0.3557高");
		文本框2.getView().setId(4);
		文本框2.setText("奖券兑奖区");
		文本框2.setTextColor("#FFEE1414");
		文本框2.setWidthText("0.2222宽");
		文本框2.setCornerRadius(25.0F);
		文本框2.setStrokeWidth(5);
		文本框2.setGravity(Gravity.CENTER);
		文本框2.setHeightText("0.0431高");
		
		return root;
	}
	
	public void myInit() {
		addView(buildPrizeLayout());
		EventBinder.bind(this, "彩票站", "创建完毕");
		EventBinder.bind(this, "领奖", "被单击");
		EventBinder.bind(this, "对话框1", "按钮1被单击");
		EventBinder.bind(this, "对话框1", "按钮2被单击");
		EventBinder.bind(this, "彩票站", "按下某键");
	}
	//对话框询问
	public DialogComponent 对话框1;
	public void 对话框1$按钮1被单击() {
		对话框1.dismiss();
		// 奖励 was set by the same 领奖 press that created this dialog, so the amount added matches
		// the message shown.
		VariableViewForm.金钱 += 奖励;
		// The form closes after either answer, so one winning draw pays out at most once.
		结束窗口();
	}
	public void 对话框1$按钮2被单击() {
		对话框1.dismiss();
		结束窗口();
	}
	//抽奖概率3%
	public int 抽奖;
	/**
	 * 奖励 keeps the last winning amount between the draw and the accept handler.
	 */
	public int 奖励;
	//创建完毕
	public void 彩票站$创建完毕() {
		隐藏标题栏();
	}
	//领奖
	public void 领奖$被单击() {
		// With no tickets the count is left unchanged and nothing is drawn.
		if(VariableViewForm.奖券 <= 0) {
			CommonUtil.toast("你身上没有奖券哦！");
		}
		else {
			// The ticket is taken before the draw, so a losing draw still costs one.
			VariableViewForm.奖券--;
			抽奖 = RandomUtil.randomInt(0, 100);//生成0至100的随机数，不大于2即中奖
			if(抽奖 <= 2) {
				奖励 = RandomUtil.randomInt(1000000, 6000000);
				对话框1 = new DialogComponent();
				对话框1.setTitle2("恭喜你，中奖啦！");
				对话框1.setMessage("获得了"+CommonUtil.toText(奖励)+"元");
				对话框1.setPositiveButton("接受");
				对话框1.setNegativeButton("拒绝");
				对话框1.setCancelable(false);
				对话框1.show();
			}
			else {
				CommonUtil.toast("很遗憾,什么都没有得到……");
			}
		}
	}
	//调节音量
	public VolumeUtil 调节;
	
	//返回键与音量键
	public void 彩票站$按下某键(int keyCode) {
		调节 = new VolumeUtil();
		switch(keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Back goes to WorkForm rather than Game.
				切换窗口(new WorkForm(), 2);
			
			break;
			
			//增大音量
			case KeyEvent.KEYCODE_VOLUME_UP:
			// Each press moves the music stream by 5, while Game steps by 1.
			VolumeUtil.setVolume(AudioManager.STREAM_MUSIC, VolumeUtil.getVolume(AudioManager.STREAM_MUSIC)+5);
			break;
			
			//减小音量
			case KeyEvent.KEYCODE_VOLUME_DOWN:
			VolumeUtil.setVolume(AudioManager.STREAM_MUSIC, VolumeUtil.getVolume(AudioManager.STREAM_MUSIC)-5);
			break;
		}
	}
}
