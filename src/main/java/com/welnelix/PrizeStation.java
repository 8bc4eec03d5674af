package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.o;
import com.briletec.core.components.r;
import com.briletec.core.components.t;
import com.briletec.core.util.x;

public class PrizeStation extends k{ 
	@Override
    public void initForm() {
        彩票站 = this;
        myInit();
    }
	public PrizeStation 彩票站;
	public r 领奖;
	public t 文本框1;
	public t 文本框2;
	
	//组件
	private VisualComponent buildPrizeLayout() {
		af root = new af();
		root.h(-1);
		root.e("#FFFFFFFF");
		root.i(-1);
		
		领奖 = new r();
		root.a(领奖);
		领奖.f("0.3796宽");
		领奖.g("0.4121高");
		领奖.h().setId(1);
		领奖.a("兑奖");
		领奖.b("20");
		领奖.h("-2");
		领奖.a(30.0F);
		领奖.c(10);
		领奖.i("-2");
		
		文本框1 = new t();
		root.a(文本框1);
		文本框1.f("0.1509宽");
		文本框1.g("0.0793高");
		文本框1.h().setId(2);
		文本框1.a("<<<兑奖站>>>");
		文本框1.b("20");
		文本框1.h("0.6944宽");
		文本框1.b(true);
		文本框1.a(60.0F);
		文本框1.c(10);
		文本框1.e(17);
		文本框1.i("0.0603高");
		
		文本框2 = new t();
		root.a(文本框2);
		文本框2.f("0.3954宽");
		文本框2.g("0.3557高");
		文本框2.h().setId(4);
		文本框2.a("奖券兑奖区");
		文本框2.j("#FFEE1414");
		文本框2.h("0.2222宽");
		文本框2.a(25.0F);
		文本框2.c(5);
		文本框2.e(17);
		文本框2.i("0.0431高");
		
		return root;
	}
	
	public void myInit() {
		addView(buildPrizeLayout());
		a.a(this, "彩票站", "创建完毕");
		a.a(this, "领奖", "被单击");
		a.a(this, "对话框1", "按钮1被单击");
		a.a(this, "对话框1", "按钮2被单击");
		a.a(this, "彩票站", "按下某键");
	}
	//对话框询问
	public o 对话框1;
	public void 对话框1$按钮1被单击() {
		对话框1.b();
		// 奖励 was set before the dialog was shown, so accepting adds exactly the amount displayed;
		// declining adds nothing.
		VariableViewForm.金钱 += 奖励;
		结束窗口();
	}
	public void 对话框1$按钮2被单击() {
		对话框1.b();
		结束窗口();
	}
	//抽奖概率3%
	public int 抽奖;
	public int 奖励;
	//创建完毕
	public void 彩票站$创建完毕() {
		隐藏标题栏();
	}
	//领奖
	public void 领奖$被单击() {
		if(VariableViewForm.奖券 <= 0) {
			com.briletec.core.d.o.c("你身上没有奖券哦！");
		}
		else {
			// The ticket is spent before the draw, so a losing draw still uses it up.
			VariableViewForm.奖券--;
			抽奖 = com.briletec.core.d.t.a(0, 100);//生成0至100的随机数，不大于2即中奖
			// Only the values 0, 1 and 2 win.
			if(抽奖 <= 2) {
				奖励 = com.briletec.core.d.t.a(1000000, 6000000);
				对话框1 = new o();
				对话框1.a("恭喜你，中奖啦！");
				对话框1.b("获得了"+com.briletec.core.d.o.a(Integer.valueOf(奖励))+"元");
				对话框1.c("接受");
				对话框1.d("拒绝");
				对话框1.a(false);
				对话框1.a();
			}
			else {
				com.briletec.core.d.o.c("很遗憾,什么都没有得到……");
			}
		}
	}
	//调节音量
	public x 调节;
	
	//返回键与音量键
	public void 彩票站$按下某键(int keyCode) {
		调节 = new x();
		switch(keyCode) {
			// Android key codes: 4 is back, 24 is volume up and 25 is volume down.
			case 4:
				切换窗口(new WorkForm(), 2);
			
			break;
			
			//增大音量
			case 24:
			// Steps the volume by 5 per key press.
			x.a(3, x.a(3)+5);
			break;
			
			//减小音量
			case 25:
			x.a(3, x.a(3)-5);
			break;
		}
	}
}
