/*
 * Runs the home screen of a life-simulation game. It builds an absolutely positioned layout of
 * stat labels and action buttons, then binds handlers to controls by name through EventBinder.
 * Player state is held in static fields of VariableViewForm. The handlers read those fields to
 * refresh the labels, and change them through random events, sleep and Game's helper methods. The
 * sleep length is the 加时 counter, which the plus and minus buttons change and 睡觉极限 keeps between 0
 * and 12. The other buttons and the back key switch to other forms, and the death dialogs close
 * the app.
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
import com.briletec.core.util.RandomUtil;

//“家”窗口，继承自FormActivity类；控件与事件方法按名字绑定，名字不可更改
public class HomeForm extends FormActivity{
	
	/**
	 * Each control's field name is the name passed to EventBinder.bind and the prefix of its
	 * handler methods, so renaming one means renaming all three.
	 */
	public ButtonComponent 上班, 上网, 玩游戏, 睡觉,减小,
	增加,广告, 赞助;
	public TextComponent 体力值, 健康值, 水分值, 饥饿值,
	精神值, 文本框1, 时间框, 日期框, 计算框;
	/**
	 * These dialogs are created only in 死亡提醒, so they stay null until a death check fires.
	 */
	public DialogComponent 对话1 ,对话2,对话3;
	/**
	 * eventRoll and 来电 keep the last random draws. 加时 is the chosen sleep length in hours and
	 * persists between sleeps.
	 */
	public int eventRoll,加时=0,来电 ;
	public VolumeUtil 调节;
	public HomeForm 家;
	
	@Override
	public void initForm(){
		// 家 points at this form so that the bind calls naming "家" reach the form's own creation
		// and key events.
		家 = this;
		myInit();
	}
	/**
	 * Each control is added to the form before its position, size and style are set. Every control
	 * gets its own view id.
	 */
	private VisualComponent buildLayout(){
		AbsoluteComponent form = new AbsoluteComponent();
		form.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		
		form.setBackgroundColor("#FFFFFFFF");
		form.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		文本框1 = new TextComponent();
		form.addChild(文本框1);
		文本框1.setXText("0.2194宽");
		文本框1.setYText("0.3684高");
		文本框1.getView().setId(1);
		文本框1.setText("你想在家里做什么？");
		文本框1.setWidthText("0.5556宽");
		文本框1.setBold(true);
		文本框1.setCornerRadius(25.0F);
		文本框1.setStrokeWidth(9);
		文本框1.setGravity(Gravity.CENTER);
		文本框1.setHeightText("0.0500高");
		睡觉 = new ButtonComponent();
		form.addChild(睡觉);
		睡觉.setXText("0.3741宽");
		睡觉.setYText("0.7546高");
		睡觉.getView().setId(2);
		睡觉.setText("睡觉");
		睡觉.setTextSize("20");
		睡觉.setWidthText("-2");
		睡觉.setCornerRadius(30.0F);
		睡觉.setStrokeWidth(10);
		睡觉.setGravity(Gravity.CENTER);
		睡觉.setHeightText("-2");
		上网 = new ButtonComponent();
		form.addChild(上网);
		上网.setXText("0.3787宽");
		上网.setYText("0.4506高");
		上网.getView().setId(3);
		上网.setText("上网");
		上网.setTextSize("20");
		上网.setWidthText("-2");
		上网.setCornerRadius(30.0F);
		上网.setStrokeWidth(10);
		上网.setHeightText("-2");
		玩游戏 = new ButtonComponent();
		form.addChild(玩游戏);
		玩游戏.setXText("0.6713宽");
		玩游戏.setYText("0.4500高");
		玩游戏.getView().setId(5);
		玩游戏.setText("玩游戏");
		玩游戏.setTextSize("20");
		玩游戏.setWidthText("-2");
		玩游戏.setCornerRadius(30.0F);
		玩游戏.setStrokeWidth(10);
		玩游戏.setHeightText("-2");
		时间框 = new TextComponent();
		form.addChild(时间框);
		时间框.setXText("0.2926宽");
		时间框.setYText("0.0971高");
		时间框.getView().setId(6);
		时间框.setText("0时0分");
		时间框.setTextSize("15");
		时间框.setWidthText("0.4167宽");
		时间框.setBold(true);
		时间框.setCornerRadius(35.0F);
		时间框.setStrokeWidth(8);
		时间框.setGravity(Gravity.CENTER);
		时间框.setHeightText("0.0431高");
		上班 = new ButtonComponent();
		form.addChild(上班);
		上班.setXText("0.0815宽");
		上班.setYText("0.4506高");
		上班.getView().setId(7);
		上班.setText("去上班");
		上班.setTextSize("20");
		上班.setWidthText("-2");
		上班.setCornerRadius(30.0F);
		上班.setStrokeWidth(10);
		上班.setHeightText("-2");
		日期框 = new TextComponent();
		form.addChild(日期框);
		日期框.setXText("0.2917宽");
		日期框.setYText("0.0345高");
		日期框.getView().setId(8);
		日期框.setText("1年1月1日");
		日期框.setTextSize("15");
		日期框.setWidthText("0.4167宽");
		日期框.setBold(true);
		日期框.setCornerRadius(35.0F);
		日期框.setStrokeWidth(8);
		日期框.setGravity(Gravity.CENTER);
		日期框.setHeightText("0.0431高");
		计算框 = new TextComponent();
		form.addChild(计算框);
		计算框.setXText("0.4157宽");
		计算框.setYText("0.6747高");
		计算框.getView().setId(9);
		计算框.setText("0");
		计算框.setWidthText("0.1667宽");
		计算框.setBold(true);
		计算框.setCornerRadius(10.0F);
		计算框.setStrokeWidth(6);
		计算框.setGravity(Gravity.CENTER);
		计算框.setHeightText("0.0431高");
		减小 = new ButtonComponent();
		form.addChild(减小);
		减小.setXText("0.3130宽");
		减小.setYText("0.6713高");
		减小.getView().setId(10);
		减小.setText("－");
		减小.setTextSize("10");
		减小.setWidthText("0.0850宽");
		减小.setBold(true);
		减小.setCornerRadius(50.0F);
		减小.setStrokeWidth(6);
		减小.setGravity(Gravity.CENTER);
		减小.setHeightText("0.0500高");
		增加 = new ButtonComponent();
		form.addChild(增加);
		增加.setXText("0.6028宽");
		增加.setYText("0.6724高");
		增加.getView().setId(11);
		增加.setText("＋");
		增加.setTextSize("10");
		增加.setWidthText("0.0850宽");
		增加.setBold(true);
		增加.setCornerRadius(50.0F);
		增加.setStrokeWidth(6);
		增加.setHeightText("0.0500高");
		体力值 = new TextComponent();
		form.addChild(体力值);
		体力值.setXText("0.5269宽");
		体力值.setYText("0.3103高");
		体力值.getView().setId(12);
		体力值.setText("体力值:100");
		体力值.setWidthText("0.2222宽");
		体力值.setCornerRadius(15.0F);
		体力值.setStrokeWidth(6);
		体力值.setGravity(Gravity.CENTER);
		体力值.setHeightText("-2");
		健康值 = new TextComponent();
		form.addChild(健康值);
		健康值.setXText("0.2481宽");
		健康值.setYText("0.2592高");
		健康值.getView().setId(13);
		健康值.setText("健康值:100");
		健康值.setWidthText("0.2222宽");
		健康值.setCornerRadius(15.0F);
		健康值.setStrokeWidth(6);
		健康值.setGravity(Gravity.CENTER);
		健康值.setHeightText("-2");
		水分值 = new TextComponent();
		form.addChild(水分值);
		水分值.setXText("0.2481宽");
		水分值.setYText("0.3098高");
		水分值.getView().setId(14);
		水分值.setText("水分值:100");
		水分值.setWidthText("0.2222宽");
		水分值.setCornerRadius(15.0F);
		水分值.setStrokeWidth(6);
		水分值.setGravity(Gravity.CENTER);
		水分值.setHeightText("-2");
		饥饿值 = new TextComponent();
		form.addChild(饥饿值);
		饥饿值.setXText("0.5259宽");
		饥饿值.setYText("0.2592高");
		饥饿值.getView().setId(15);
		饥饿值.setText("饥饿值:100");
		饥饿值.setWidthText("0.2222宽");
		饥饿值.setCornerRadius(15.0F);
		饥饿值.setStrokeWidth(6);
		饥饿值.setGravity(Gravity.CENTER);
		饥饿值.setHeightText("-2");
		精神值 = new TextComponent();
		form.addChild(精神值);
		精神值.setXText("0.3926宽");
		精神值.setYText("0.1983高");
		精神值.getView().setId(16);
		精神值.setText("精神值:100");
		精神值.setWidthText("0.2222宽");
		精神值.setCornerRadius(15.0F);
		精神值.setStrokeWidth(6);
		精神值.setGravity(Gravity.CENTER);
		精神值.setHeightText("-2");
		广告 = new ButtonComponent();
		form.addChild(广告);
		广告.setXText("0.0815宽");
		广告.setYText("0.5563高");
		广告.getView().setId(17);
		广告.setText("看广告");
		广告.setTextSize("20");
		广告.setWidthText("-2");
		广告.setCornerRadius(30.0F);
		广告.setStrokeWidth(10);
		广告.setHeightText("-2");
		赞助 = new ButtonComponent();
		form.addChild(赞助);
		赞助.setXText("0.3769宽");
		赞助.setYText("0.5569高");
		赞助.getView().setId(18);
		赞助.setText("赞助");
		赞助.setTextSize("20");
		赞助.setWidthText("-2");
		赞助.setCornerRadius(30.0F);
		赞助.setStrokeWidth(10);
		赞助.setHeightText("-2");
		
		return form;
	}
	
	
	/**
	 * buildLayout assigns the control fields, so it has to run before the bind calls that refer to
	 * those controls by name.
	 */
	public void myInit() {
		addView(buildLayout());
		// Each bind pairs a control name with an event name, and the matching handler is the
		// method named control$event, such as 上班$被单击.
		EventBinder.bind(this,"家", "创建完毕");//绑定了，创建了事件
		EventBinder.bind(this,"上班", "被单击");//绑定了，上班按钮被单击了事件
		EventBinder.bind(this,"上网", "被单击");
		EventBinder.bind(this,"玩游戏", "被单击");
		EventBinder.bind(this,"睡觉", "被单击");
		EventBinder.bind(this,"减小", "被单击");
		EventBinder.bind(this,"增加", "被单击");
		EventBinder.bind(this,"家", "按下某键");
		EventBinder.bind(this,"对话1", "按钮1被单击");
		EventBinder.bind(this,"对话2", "按钮1被单击");
		EventBinder.bind(this,"广告", "被单击");
		EventBinder.bind(this,"赞助", "被单击");
		//此后为按钮状态绑定
		EventBinder.bind(this,"上班", "被按下");
		EventBinder.bind(this,"上班", "被弹起");
		EventBinder.bind(this,"上网", "被按下");
		EventBinder.bind(this,"上网", "被弹起");
		EventBinder.bind(this,"玩游戏", "被按下");
		EventBinder.bind(this,"玩游戏", "被弹起");
		EventBinder.bind(this,"广告", "被按下");
		EventBinder.bind(this,"广告", "被弹起");
		EventBinder.bind(this,"赞助", "被按下");
		EventBinder.bind(this,"赞助", "被弹起");
	}
	
	
	//上班按钮被单击
	public void 上班$被单击() {
		// Stops the current track and copies gamemusic.mp3 from the assets into the files
		// directory only when no copy exists there. Both branches then play it and open WorkForm.
		Player.stop();//停止播放背景音乐
		if (!AssetUtil.exists(FilesDir.getPath() + "/gamemusic.mp3")) {
			//如果没有音乐文件，则先从资源中复制出来
			AssetUtil.copyAsset("gamemusic.mp3", FilesDir.getPath() +
			"/gamemusic.mp3");
			//播放音乐
			Player.play(FilesDir.getPath() + "/gamemusic.mp3");
			//切换到上班窗口
			切换窗口(new WorkForm(), 2);
		} else {
			//如果有音乐文件，则直接播放
			Player.play(FilesDir.getPath() + "/gamemusic.mp3");
			切换窗口(new WorkForm(), 2);
		}
		
	}

	/**
	 * Press and release handlers swap colours: pressing gives white text on a black fill, and
	 * releasing restores black text on white. The same pair is repeated for 上网, 玩游戏, 广告 and 赞助.
	 */
	public void 上班$被弹起(int x, int y) { 
		上班.setTextColor("#FF000000");
		上班.setFillColorName("#FFFFFFFF");
	}

	public void 上班$被按下(int x, int y) {
		上班.setTextColor("#FFFFFFFF");
		上班.setFillColorName("#FF000000");

	}
	public void 上网$被单击(){
		切换窗口(new BrowserForm(), 2);
	}
	public void 上网$被弹起(int x, int y) { 
		上网.setTextColor("#FF000000");
		上网.setFillColorName("#FFFFFFFF");
	}

	public void 上网$被按下(int x, int y) {
		上网.setTextColor("#FFFFFFFF");
		上网.setFillColorName("#FF000000");

	}
	/**
	 * Worked example: at 加时 0 a tap makes it -1, 睡觉极限 resets it to 0 with a toast, and the box
	 * shows 0.
	 */
	public void 减小$被单击() {
		// 点击“－”按钮，额外时间减1
		加时--;
		睡觉极限();
		计算框.setText(CommonUtil.toText(加时));
	}
	public void 回家事件() {//“家”创建时触发随机事件

		// The four event branches test disjoint values, so at most one of them fires per arrival.
		// The low-精神 toast can appear alongside any of them.
		eventRoll = RandomUtil.randomInt(0, 100);
		if (VariableViewForm.精神 <= 30) {
			CommonUtil.toast("你很想睡觉了");
		}
		if (eventRoll == 40 || eventRoll == 50) {
			VariableViewForm.精神+=5;
			VariableViewForm.水分+=3;
			CommonUtil.toast("你打开冰箱喝了一杯可乐，感觉很爽");
		}
		if (eventRoll == 15 || eventRoll == 25 || eventRoll == 35) {
			VariableViewForm.金钱++;// 随机事件会导致钱和精力变动。
			CommonUtil.toast("你在家里面捡到了一块钱");
		}
		if (eventRoll == 60 || eventRoll == 70 || eventRoll == 80) {
			VariableViewForm.健康--;// 随机事件会导致钱和精力变动。
			CommonUtil.toast("你不小心摔了一跤，擦破了点皮");
		}
		if (eventRoll == 65 || eventRoll == 75 || eventRoll == 85) {
			VariableViewForm.水分 -= 3;
			CommonUtil.toast("你运动了一下身体");
		}
	}

	/**
	 * At 12 a tap makes 13, which 睡觉极限 clamps back to 12. The box is updated only after clamping,
	 * so it only ever shows values from 0 to 12.
	 */
	public void 增加$被单击() {
		// 点击“＋”按钮，额外时间加1
		加时++;
		睡觉极限();
		计算框.setText(CommonUtil.toText(加时));
	}

	public void 家$创建完毕() {
		// The random event runs before the labels are filled, so any stat it changes is already
		// shown.
		回家事件();
		// Every arrival shows the time, date and stats and hides the title bar; when 金钱 is at least
		// 10000000 the call check runs as well.
		时间框.setText(CommonUtil.toText(VariableViewForm.时) + "时"
				+ CommonUtil.toText(VariableViewForm.分) + "分");
		日期框.setText(CommonUtil.toText(VariableViewForm.年) + "年"
				+ CommonUtil.toText(VariableViewForm.月) + "月"
				+ CommonUtil.toText(VariableViewForm.日) + "日");
		饥饿值.setText("饥饿值:" + CommonUtil.toText(VariableViewForm.饥饿));
		健康值.setText("健康值:" + CommonUtil.toText(VariableViewForm.健康));
		水分值.setText("水分值:" + CommonUtil.toText(VariableViewForm.水分));
		体力值.setText("体力值:" + CommonUtil.toText(VariableViewForm.体力));
		精神值.setText("精神值:" + CommonUtil.toText(VariableViewForm.精神));
		
		隐藏标题栏();
		if (VariableViewForm.金钱 >= 10000000) {
			来电概率();
		}
	}
	public void 家$按下某键(int code ) {
		// A new VolumeUtil is created on every key press and stored in 调节.
		调节 = new VolumeUtil();
		switch (code) {
		case KeyEvent.KEYCODE_BACK:
			
			Player.stop();
			// Unlike the work button, the back key copies the asset every time without checking
			// for an existing copy, then plays it and returns to Game.
			AssetUtil.copyAsset("gamemusic.mp3", FilesDir.getPath() +
			"/gamemusic.mp3");
			Player.play(FilesDir.getPath() + "/gamemusic.mp3");
			切换窗口(new Game(), 2);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			
			// The volume keys move the music stream one step up or down from its current level.
			调节.setVolume(AudioManager.STREAM_MUSIC, 调节.getVolume(AudioManager.STREAM_MUSIC) + 1);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			调节.setVolume(AudioManager.STREAM_MUSIC, 调节.getVolume(AudioManager.STREAM_MUSIC) - 1);
			break;
		default:
			break;
		}
	}
	/**
	 * Both death dialogs have this exit as their only button, and 死亡提醒 makes them non-cancelable,
	 * so pressing it ends the app.
	 */
	public void 对话1$按钮1被单击() {
		CommonUtil.exitApp();
	}
	public void 对话2$按钮1被单击() {
		CommonUtil.exitApp();
	}
	public void 广告$被单击() {
		CommonUtil.toast("敬请期待");
	}
	public void 广告$被弹起(int x, int y) { 
		广告.setTextColor("#FF000000");
		广告.setFillColorName("#FFFFFFFF");
	}

	public void 广告$被按下(int x, int y) {
		广告.setTextColor("#FFFFFFFF");
		广告.setFillColorName("#FF000000");

	}
	public void 来电概率() {
		来电 = RandomUtil.randomInt(0, 10000);
		// The switch to BossMaWindow happens only when the draw equals 6666. Any other draw leaves
		// the player at home.
		if (来电 == 6666) {
			切换窗口(new BossMaWindow(), 2);

		}

		
	}
	/**
	 * Each check sets its stat to 0 before building its dialog. If hunger and water are both at or
	 * below 0, both dialogs are created and shown.
	 */
	public void 死亡提醒() {
		if (VariableViewForm.饥饿 <= 0) {
			VariableViewForm.饥饿 = 0;
			对话1 = new DialogComponent();
			对话1.setTitle2("很可惜，你死了");
			对话1.setMessage("死因:饥饿而死,你死的时候身上有"
					+ CommonUtil.toText(VariableViewForm.金钱) + "元");
			对话1.setPositiveButton("我知道了");
			对话1.setCancelable(false);
			对话1.show();
		}
		if (VariableViewForm.水分 <= 0) {
			VariableViewForm.水分 = 0;
			对话2 = new DialogComponent();
			对话2.setTitle2("很可惜,你死了");
			对话2.setMessage("死因:脱水而死！你死的时候身上剩余"
					+ CommonUtil.toText(VariableViewForm.金钱) + "元");
			对话2.setPositiveButton("我知道了");
			对话2.setCancelable(false);
			对话2.show();
		}
	}
	
	
	public void 玩游戏$被单击() {
		切换窗口(new MiniGameForm(), 2);
	}

	public void 玩游戏$被弹起(int x, int y) { 
		玩游戏.setTextColor("#FF000000");
		玩游戏.setFillColorName("#FFFFFFFF");
	}

	public void 玩游戏$被按下(int x, int y) {
		玩游戏.setTextColor("#FFFFFFFF");
		玩游戏.setFillColorName("#FF000000");
	}
	/**
	 * Order matters. Rent is charged and the sleep hours are added to 时 first. Next, 死亡提醒 checks
	 * hunger and water before 睡觉计算 spends them. Only after that do Game's time and limit helpers
	 * run and the labels refresh.
	 */
	public void 睡觉$被单击() {
		Game.房租();
		// 加时 is not reset after sleeping, so the next tap sleeps the same number of hours again.
		VariableViewForm.时 += 加时;
		死亡提醒();
		睡觉计算();
		Game.时间计算();
		Game.指标极值();
		时间框.setText(CommonUtil.toText(VariableViewForm.时) + "时"
				+ CommonUtil.toText(VariableViewForm.分) + "分");
		日期框.setText(CommonUtil.toText(VariableViewForm.年) + "年"
				+ CommonUtil.toText(VariableViewForm.月) + "月"
				+ CommonUtil.toText(VariableViewForm.日) + "日");
		饥饿值.setText("饥饿值:" + CommonUtil.toText(VariableViewForm.饥饿));
		健康值.setText("健康值:" + CommonUtil.toText(VariableViewForm.健康));
		水分值.setText("水分值:" + CommonUtil.toText(VariableViewForm.水分));
		体力值.setText("体力值:" + CommonUtil.toText(VariableViewForm.体力));
		精神值.setText("精神值:" + CommonUtil.toText(VariableViewForm.精神));
	}

	/**
	 * Called after every plus or minus tap, so 加时 never leaves the range 0 to 12 for longer than
	 * one step.
	 */
	public void 睡觉极限() {
		if (加时 > 12) {
			加时 = 12;
			CommonUtil.toast("最多只能睡12个小时哦！");
		}
		if (加时 < 0) {
			加时 = 0;
			CommonUtil.toast("时间不可能倒流哦！");
		}
	}

	/**
	 * The effects come from the tier that 加时 falls in: 1 to 3, 4 to 6, 7 to 9 or 10 to 12 hours.
	 * Example: 加时 = 5 lowers 饥饿 by 6 and 水分 by 5, and raises 体力 by 8, 健康 by 8 and 精神 by 18.
	 */
	public void 睡觉计算() {
		if (加时 >= 1 && 加时 < 4) {
			VariableViewForm.饥饿-=3;
			VariableViewForm.体力 += 5 ;
			VariableViewForm.水分-=4;
			VariableViewForm.健康+=6;
			VariableViewForm.精神+=15;
		}
		if (加时 >= 4 && 加时 < 7) {
			VariableViewForm.饥饿-=6;
			VariableViewForm.体力 += 8 ;
			VariableViewForm.水分-=5;
			VariableViewForm.健康+=8;
			VariableViewForm.精神+=18;
		}
		if (加时 >= 7 && 加时 < 10) {
			VariableViewForm.饥饿-=7;
			VariableViewForm.体力 += 9 ;
			VariableViewForm.水分-=8;
			VariableViewForm.健康+=9;
			VariableViewForm.精神+=21;
		}
		if (加时 >= 10 && 加时 <= 12) {
			VariableViewForm.饥饿-=8;
			VariableViewForm.体力 += 10;
			VariableViewForm.水分-=9;
			VariableViewForm.健康+=10;
			VariableViewForm.精神+=24;
		}
		// At 0 hours no tier matches, so no stat changes apart from the 精神 cap below, and only a
		// toast is shown.
		if(加时==0) {
			CommonUtil.toast("你确定睡0个小时？");
		}
		// 精神 is the only stat capped at 100 in this method; the others are left as computed.
		if(VariableViewForm.精神>100)
		{
			VariableViewForm.精神=100;

		}
		
	}
	/**
	 * Opens DonationForm, the same way the other navigation buttons switch forms.
	 */
	public void 赞助$被单击() {
		切换窗口(new DonationForm(), 2);
	}

	public void 赞助$被弹起(int x, int y) { 
		赞助.setTextColor("#FF000000");
		赞助.setFillColorName("#FFFFFFFF");
	}

	public void 赞助$被按下(int x, int y) {
		赞助.setTextColor("#FFFFFFFF");
		赞助.setFillColorName("#FF000000");
	}

	
}
