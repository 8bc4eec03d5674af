package com.welnelix;

import android.media.AudioManager;
import android.view.KeyEvent;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.o;
import com.briletec.core.components.r;
import com.briletec.core.components.t;
import com.briletec.core.util.j;
import com.briletec.core.util.n;
import com.briletec.core.util.q;
import com.briletec.core.util.x;

//“家”窗口，继承自k类；控件与事件方法按名字绑定，名字不可更改
public class HomeForm extends k{
	
	public r 上班, 上网, 玩游戏, 睡觉,减小,
	增加,广告, 赞助;
	public t 体力值, 健康值, 水分值, 饥饿值,
	精神值, 文本框1, 时间框, 日期框, 计算框;
	public o 对话1 ,对话2,对话3;
	public int eventRoll,加时=0,来电 ;
	public x 调节;
	public HomeForm 家;
	
	@Override
	public void initForm(){
		// 家 must be set before myInit, because the bindings and handlers that follow run against
		// this form.
		家 = this;
		myInit();
	}
	private VisualComponent buildLayout(){
		af form = new af();
		form.h(-1);
		
		form.e("#FFFFFFFF");
		form.i(-1);
		文本框1 = new t();
		form.a(文本框1);
		文本框1.f("0.2194宽");
		文本框1.g("0.3684高");
		文本框1.h().setId(1);
		文本框1.a("你想在家里做什么？");
		文本框1.h("0.5556宽");
		文本框1.b(true);
		文本框1.a(25.0F);
		文本框1.c(9);
		文本框1.e(17);
		文本框1.i("0.0500高");
		睡觉 = new r();
		form.a(睡觉);
		睡觉.f("0.3741宽");
		睡觉.g("0.7546高");
		睡觉.h().setId(2);
		睡觉.a("睡觉");
		睡觉.b("20");
		睡觉.h("-2");
		睡觉.a(30.0F);
		睡觉.c(10);
		睡觉.e(17);
		睡觉.i("-2");
		上网 = new r();
		form.a(上网);
		上网.f("0.3787宽");
		上网.g("0.4506高");
		上网.h().setId(3);
		上网.a("上网");
		上网.b("20");
		上网.h("-2");
		上网.a(30.0F);
		上网.c(10);
		上网.i("-2");
		玩游戏 = new r();
		form.a(玩游戏);
		玩游戏.f("0.6713宽");
		玩游戏.g("0.4500高");
		玩游戏.h().setId(5);
		玩游戏.a("玩游戏");
		玩游戏.b("20");
		玩游戏.h("-2");
		玩游戏.a(30.0F);
		玩游戏.c(10);
		玩游戏.i("-2");
		时间框 = new t();
		form.a(时间框);
		时间框.f("0.2926宽");
		时间框.g("0.0971高");
		时间框.h().setId(6);
		时间框.a("0时0分");
		时间框.b("15");
		时间框.h("0.4167宽");
		时间框.b(true);
		时间框.a(35.0F);
		时间框.c(8);
		时间框.e(17);
		时间框.i("0.0431高");
		上班 = new r();
		form.a(上班);
		上班.f("0.0815宽");
		上班.g("0.4506高");
		上班.h().setId(7);
		上班.a("去上班");
		上班.b("20");
		上班.h("-2");
		上班.a(30.0F);
		上班.c(10);
		上班.i("-2");
		日期框 = new t();
		form.a(日期框);
		日期框.f("0.2917宽");
		日期框.g("0.0345高");
		日期框.h().setId(8);
		日期框.a("1年1月1日");
		日期框.b("15");
		日期框.h("0.4167宽");
		日期框.b(true);
		日期框.a(35.0F);
		日期框.c(8);
		日期框.e(17);
		日期框.i("0.0431高");
		计算框 = new t();
		form.a(计算框);
		计算框.f("0.4157宽");
		计算框.g("0.6747高");
		计算框.h().setId(9);
		计算框.a("0");
		计算框.h("0.1667宽");
		计算框.b(true);
		计算框.a(10.0F);
		计算框.c(6);
		计算框.e(17);
		计算框.i("0.0431高");
		减小 = new r();
		form.a(减小);
		减小.f("0.3130宽");
		减小.g("0.6713高");
		减小.h().setId(10);
		减小.a("－");
		减小.b("10");
		减小.h("0.0850宽");
		减小.b(true);
		减小.a(50.0F);
		减小.c(6);
		减小.e(17);
		减小.i("0.0500高");
		增加 = new r();
		form.a(增加);
		增加.f("0.6028宽");
		增加.g("0.6724高");
		增加.h().setId(11);
		增加.a("＋");
		增加.b("10");
		增加.h("0.0850宽");
		增加.b(true);
		增加.a(50.0F);
		增加.c(6);
		增加.i("0.0500高");
		体力值 = new t();
		form.a(体力值);
		体力值.f("0.5269宽");
		体力值.g("0.3103高");
		体力值.h().setId(12);
		体力值.a("体力值:100");
		体力值.h("0.2222宽");
		体力值.a(15.0F);
		体力值.c(6);
		体力值.e(17);
		体力值.i("-2");
		健康值 = new t();
		form.a(健康值);
		健康值.f("0.2481宽");
		健康值.g("0.2592高");
		健康值.h().setId(13);
		健康值.a("健康值:100");
		健康值.h("0.2222宽");
		健康值.a(15.0F);
		健康值.c(6);
		健康值.e(17);
		健康值.i("-2");
		水分值 = new t();
		form.a(水分值);
		水分值.f("0.2481宽");
		水分值.g("0.3098高");
		水分值.h().setId(14);
		水分值.a("水分值:100");
		水分值.h("0.2222宽");
		水分值.a(15.0F);
		水分值.c(6);
		水分值.e(17);
		水分值.i("-2");
		饥饿值 = new t();
		form.a(饥饿值);
		饥饿值.f("0.5259宽");
		饥饿值.g("0.2592高");
		饥饿值.h().setId(15);
		饥饿值.a("饥饿值:100");
		饥饿值.h("0.2222宽");
		饥饿值.a(15.0F);
		饥饿值.c(6);
		饥饿值.e(17);
		饥饿值.i("-2");
		精神值 = new t();
		form.a(精神值);
		精神值.f("0.3926宽");
		精神值.g("0.1983高");
		精神值.h().setId(16);
		精神值.a("精神值:100");
		精神值.h("0.2222宽");
		精神值.a(15.0F);
		精神值.c(6);
		精神值.e(17);
		精神值.i("-2");
		广告 = new r();
		form.a(广告);
		广告.f("0.0815宽");
		广告.g("0.5563高");
		广告.h().setId(17);
		广告.a("看广告");
		广告.b("20");
		广告.h("-2");
		广告.a(30.0F);
		广告.c(10);
		广告.i("-2");
		赞助 = new r();
		form.a(赞助);
		赞助.f("0.3769宽");
		赞助.g("0.5569高");
		赞助.h().setId(18);
		赞助.a("赞助");
		赞助.b("20");
		赞助.h("-2");
		赞助.a(30.0F);
		赞助.c(10);
		赞助.i("-2");
		
		return form;
	}
	
	
	public void myInit() {
		addView(buildLayout());
		// Each handler method must be named 控件名$事件名, matching the strings passed here; otherwise
		// that event has no handler.
		a.a(this,"家", "创建完毕");//绑定了，创建了事件
		a.a(this,"上班", "被单击");//绑定了，上班按钮被单击了事件
		a.a(this,"上网", "被单击");
		a.a(this,"玩游戏", "被单击");
		a.a(this,"睡觉", "被单击");
		a.a(this,"减小", "被单击");
		a.a(this,"增加", "被单击");
		a.a(this,"家", "按下某键");
		a.a(this,"对话1", "按钮1被单击");
		a.a(this,"对话2", "按钮1被单击");
		a.a(this,"广告", "被单击");
		a.a(this,"赞助", "被单击");
		//此后为按钮状态绑定
		a.a(this,"上班", "被按下");
		a.a(this,"上班", "被弹起");
		a.a(this,"上网", "被按下");
		a.a(this,"上网", "被弹起");
		a.a(this,"玩游戏", "被按下");
		a.a(this,"玩游戏", "被弹起");
		a.a(this,"广告", "被按下");
		a.a(this,"广告", "被弹起");
		a.a(this,"赞助", "被按下");
		a.a(this,"赞助", "被弹起");
	}
	
	
	//上班按钮被单击
	public void 上班$被单击() {
		j.a();//停止播放背景音乐
		// Both branches stop the current music, play gamemusic.mp3 and open WorkForm. The file is
		// only copied from assets when it is missing.
		if (q.b(n.a() + "/gamemusic.mp3") == false) {
			//如果没有音乐文件，则先从资源中复制出来
			q.c("gamemusic.mp3", n.a() +
			"/gamemusic.mp3");
			//播放音乐
			j.a(n.a() + "/gamemusic.mp3");
			//切换到上班窗口
			切换窗口(new WorkForm(), 2);
		} else {
			//如果有音乐文件，则直接播放
			j.a(n.a() + "/gamemusic.mp3");
			切换窗口(new WorkForm(), 2);
		}
		
	}

	public void 上班$被弹起(int x, int y) { 
		上班.j("#FF000000");
		上班.c("#FFFFFFFF");
	}

	/**
	 * While pressed, the text and background colours swap. 被弹起 swaps them back, and the other
	 * buttons follow the same pattern.
	 */
	public void 上班$被按下(int x, int y) {
		上班.j("#FFFFFFFF");
		上班.c("#FF000000");

	}
	public void 上网$被单击(){
		切换窗口(new BrowserForm(), 2);
	}
	public void 上网$被弹起(int x, int y) { 
		上网.j("#FF000000");
		上网.c("#FFFFFFFF");
	}

	public void 上网$被按下(int x, int y) {
		上网.j("#FFFFFFFF");
		上网.c("#FF000000");

	}
	/**
	 * 加时 is a field and is never reset after sleeping, so the chosen hours carry over to the next
	 * 睡觉 click.
	 */
	public void 减小$被单击() {
		// 点击“－”按钮，额外时间减1
		加时--;
		睡觉极限();
		计算框.a(com.briletec.core.d.o.a(Integer.valueOf(加时)));
	}
	public void 回家事件() {//“家”创建时触发随机事件

		// Each event needs its own exact roll values, and no value appears in two branches, so at
		// most one event fires per visit. The low-精神 hint is separate and can show alongside an
		// event.
		eventRoll = com.briletec.core.d.t.a(0, 100);
		if (VariableViewForm.精神 <= 30) {
			com.briletec.core.d.o.c("你很想睡觉了");
		}
		if (eventRoll == 40 || eventRoll == 50) {
			VariableViewForm.精神+=5;
			VariableViewForm.水分+=3;
			com.briletec.core.d.o.c("你打开冰箱喝了一杯可乐，感觉很爽");
		}
		if (eventRoll == 15 || eventRoll == 25 || eventRoll == 35) {
			VariableViewForm.金钱++;// 随机事件会导致钱和精力变动。
			com.briletec.core.d.o.c("你在家里面捡到了一块钱");
		}
		if (eventRoll == 60 || eventRoll == 70 || eventRoll == 80) {
			VariableViewForm.健康--;// 随机事件会导致钱和精力变动。
			com.briletec.core.d.o.c("你不小心摔了一跤，擦破了点皮");
		}
		if (eventRoll == 65 || eventRoll == 75 || eventRoll == 85) {
			VariableViewForm.水分 -= 3;
			com.briletec.core.d.o.c("你运动了一下身体");
		}
	}

	public void 增加$被单击() {
		// 点击“＋”按钮，额外时间加1
		加时++;
		睡觉极限();
		计算框.a(com.briletec.core.d.o.a(Integer.valueOf(加时)));
	}

	public void 家$创建完毕() {
		回家事件();
		// Every arrival shows the time, date and stats and hides the title bar; when 金钱 is at least
		// 10000000 the call check runs as well.
		时间框.a(com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.时)) + "时"
				+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.分)) + "分");
		日期框.a(com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.年)) + "年"
				+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.月)) + "月"
				+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.日)) + "日");
		饥饿值.a("饥饿值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.饥饿)));
		健康值.a("健康值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.健康)));
		水分值.a("水分值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.水分)));
		体力值.a("体力值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.体力)));
		精神值.a("精神值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.精神)));
		
		隐藏标题栏();
		if (VariableViewForm.金钱 >= 10000000) {
			来电概率();
		}
	}
	public void 家$按下某键(int code ) {
		调节 = new x();
		switch (code) {
		case KeyEvent.KEYCODE_BACK:
			
			// Unlike 上班, this path copies gamemusic.mp3 from assets on every back press, whether
			// or not the file already exists.
			j.a();
			q.c("gamemusic.mp3", n.a() +
			"/gamemusic.mp3");
			j.a(n.a() + "/gamemusic.mp3");
			切换窗口(new Game(), 2);
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			
			// Each volume key press moves the music stream by one step from its current level.
			调节.a(AudioManager.STREAM_MUSIC, 调节.a(AudioManager.STREAM_MUSIC) + 1);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			调节.a(AudioManager.STREAM_MUSIC, 调节.a(AudioManager.STREAM_MUSIC) - 1);
			break;
		default:
			break;
		}
	}
	public void 对话1$按钮1被单击() {
		com.briletec.core.d.o.a();
	}
	public void 对话2$按钮1被单击() {
		com.briletec.core.d.o.a();
	}
	public void 广告$被单击() {
		com.briletec.core.d.o.c("敬请期待");
	}
	public void 广告$被弹起(int x, int y) { 
		广告.j("#FF000000");
		广告.c("#FFFFFFFF");
	}

	public void 广告$被按下(int x, int y) {
		广告.j("#FFFFFFFF");
		广告.c("#FF000000");

	}
	public void 来电概率() {
		来电 = com.briletec.core.d.t.a(0, 10000);
		// Only the single roll 6666 opens BossMaWindow; any other roll leaves the form unchanged.
		if (来电 == 6666) {
			切换窗口(new BossMaWindow(), 2);

		}

		
	}
	/**
	 * Each stat is set to 0 before its dialog is built. If hunger and water both reach 0, both
	 * dialogs are created and shown.
	 */
	public void 死亡提醒() {
		if (VariableViewForm.饥饿 <= 0) {
			VariableViewForm.饥饿 = 0;
			对话1 = new o();
			对话1.a("很可惜，你死了");
			对话1.b("死因:饥饿而死,你死的时候身上有"
					+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.金钱)) + "元");
			对话1.c("我知道了");
			对话1.a(false);
			对话1.a();
		}
		if (VariableViewForm.水分 <= 0) {
			VariableViewForm.水分 = 0;
			对话2 = new o();
			对话2.a("很可惜,你死了");
			对话2.b("死因:脱水而死！你死的时候身上剩余"
					+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.金钱)) + "元");
			对话2.c("我知道了");
			对话2.a(false);
			对话2.a();
		}
	}
	
	
	public void 玩游戏$被单击() {
		切换窗口(new MiniGameForm(), 2);
	}

	public void 玩游戏$被弹起(int x, int y) { 
		玩游戏.j("#FF000000");
		玩游戏.c("#FFFFFFFF");
	}

	public void 玩游戏$被按下(int x, int y) {
		玩游戏.j("#FFFFFFFF");
		玩游戏.c("#FF000000");
	}
	/**
	 * Order matters here: rent is charged first, then the extra hours are added to the clock, then
	 * 死亡提醒 checks hunger and water before 睡觉计算 applies this sleep's changes. Only after that do
	 * Game.时间计算 and Game.指标极值 run and the labels refresh.
	 */
	public void 睡觉$被单击() {
		Game.房租();
		VariableViewForm.时 += 加时;
		死亡提醒();
		睡觉计算();
		Game.时间计算();
		Game.指标极值();
		时间框.a(com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.时)) + "时"
				+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.分)) + "分");
		日期框.a(com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.年)) + "年"
				+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.月)) + "月"
				+ com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.日)) + "日");
		饥饿值.a("饥饿值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.饥饿)));
		健康值.a("健康值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.健康)));
		水分值.a("水分值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.水分)));
		体力值.a("体力值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.体力)));
		精神值.a("精神值:" + com.briletec.core.d.o.a(Integer.valueOf(VariableViewForm.精神)));
	}

	/**
	 * This keeps 加时 within 0..12 and shows a hint when a click goes past either end. It runs
	 * before 计算框 is updated, so the box never shows an out-of-range value.
	 */
	public void 睡觉极限() {
		if (加时 > 12) {
			加时 = 12;
			com.briletec.core.d.o.c("最多只能睡12个小时哦！");
		}
		if (加时 < 0) {
			加时 = 0;
			com.briletec.core.d.o.c("时间不可能倒流哦！");
		}
	}

	/**
	 * 加时 is already limited to 0..12 by 睡觉极限, and these ranges cover it without overlap: 1-3, 4-6,
	 * 7-9 and 10-12 hours. For example, 加时 = 5 gives 饥饿 -6, 体力 +8, 水分 -5, 健康 +8 and 精神 +18. With 0
	 * hours no stat changes; only the prompt is shown.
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
		if(加时==0) {
			com.briletec.core.d.o.c("你确定睡0个小时？");
		}
		// Only 精神 is capped here. The other stats this method raises are not limited in this
		// method.
		if(VariableViewForm.精神>100)
		{
			VariableViewForm.精神=100;

		}
		
	}
	public void 赞助$被单击() {
		切换窗口(new DonationForm(), 2);
	}

	public void 赞助$被弹起(int x, int y) { 
		赞助.j("#FF000000");
		赞助.c("#FFFFFFFF");
	}

	public void 赞助$被按下(int x, int y) {
		赞助.j("#FFFFFFFF");
		赞助.c("#FF000000");
	}

	
}
