package com.welnelix;

import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.o;
import com.briletec.core.components.r;
import com.briletec.core.components.t;

public class BossMaWindow extends k {
	public o 对话1;
	public o 对话2;
	public o 对话3;
	public o 对话4;
    public r 按钮2;
    public t 文本框1;
    public BossMaWindow 马老板;
    public t 文本框2;
    public r 按钮1;

private VisualComponent buildLayout()
    {af layout=new af();
        layout.h(-1);
        layout.e("#FFFFFFFF");
        layout.i(-1);
        //1
        按钮1=new r();
        layout.a(按钮1);
        按钮1.f("0.6343\u5bbd");
        按钮1.g("0.6379\u9ad8");
        按钮1.h().setId(1);
        按钮1.a("接听");
        按钮1.c("#FF6AE800");
        按钮1.b ("20");
        按钮1.j ("#FFFFFFFF");
        按钮1.h("0.2500\u5bbd");
        按钮1.a(100.0f);
        按钮1.i("0.1379\u9ad8");
        //2
        按钮2=new r();
        layout.a(按钮2);
        按钮2.f("0.1130\u5bbd");
        按钮2.g("0.6374\u9ad8");
        按钮2.h().setId(2);
        按钮2.a("挂断");
        按钮2.c("#FFF80202");
        按钮2.b ("20");
        按钮2.j ("#FFFFFFFF");
        按钮2.h("0.2500\u5bbd");
        按钮2.a(100.0f);
        按钮2.i("0.1379\u9ad8");
        //3
        文本框1=new t();
        layout.a(文本框1);
        文本框1.f("0.2833\u5bbd");
        文本框1.g("0.1305\u9ad8");
        文本框1.h().setId(3);
        文本框1.a("马老板");
        文本框1.b("25");
        文本框1.h("0.4167\u5bbd");
        文本框1.b(true);
        文本框1.e(0x11);
        文本框1.i("0.0603\u9ad8");
        //4
        文本框2=new t();
        layout.a(文本框2);
        文本框2.f("0.2194\u5bbd");
        文本框2.g("0.3402\u9ad8");
        文本框2.h().setId(4);
        文本框2.a("132XXX2233445");
        文本框2.h("0.5556\u5bbd");
        文本框2.b(true);
        文本框2.e(0x11);
        文本框2.i("0.0431\u9ad8");
        return layout;
        }

@Override
public void initForm()
    {马老板=this;
        myInit();
        }

public void myInit()
    {addView(buildLayout());
        // Each string pair names a field and an event and mirrors a field$event method below.
        // Renaming either side means changing both.
        a.a(this,"马老板","创建完毕");
        a.a(this,"按钮2","被单击");
        a.a(this,"按钮1","被单击");
        a.a(this,"对话1","按钮2被单击");
        a.a(this,"对话1","按钮1被单击");
        a.a(this,"对话2","按钮1被单击");
        a.a(this,"对话2","按钮2被单击");
        a.a(this,"对话3","按钮1被单击");
        a.a(this,"对话4","按钮1被单击");
        }

public void 对话1$按钮1被单击()
    {对话1.b();
        // Each dialog is built only when its step is reached, so its field stays null until then.
        对话2=new o();
        对话2.b("我们这里有一个梦想者创造计划，我们会为你提供一大笔钱，并且无需回报，你是否有意向呢？");
        对话2.c("当然了");
        对话2.d("我对钱没兴趣");
        对话2.a(false);
        对话2.a();
        }

public void 对话1$按钮2被单击()
    {对话1.b();
        结束窗口();
        }

public void 对话2$按钮1被单击()
    {对话3=new o();
        对话3.b("很好，接下来你的账户中会收到五百万元的补助金，请务必收下！祝你成功！");
        对话3.c("好的，谢谢");
        对话3.a(false);
        对话3.a();
        }

public void 对话2$按钮2被单击()
    {对话2.b();
        对话4=new o();
        // Turning the offer down pays 20,000,000, four times the 5,000,000 paid for accepting.
        对话4.b("看来你年轻人口气但是不小嘛！不过我喜欢！接下来你的账户会收到两千万元的补助金，请务必收下，祝你成功！");
        对话4.c("好的，谢谢！");
        对话4.a(false);
        对话4.a();
        }

public void 对话3$按钮1被单击()
    {对话3.b();
        // Money is added before the window ends. Only 对话3 and 对话4 pay out.
        VariableViewForm.金钱+=5000000;
        结束窗口();
        }

public void 对话4$按钮1被单击()
    {对话4.b();
        VariableViewForm.金钱+=20000000;
        结束窗口();
        }

public void 按钮1$被单击()
    {对话1=new o();
        对话1.b("你好……我是麻花疼，想必你一定知道你已经很出名了，一位普通的年轻人，竟然有成为亿万富翁的梦想！正好我这里想和你合作，你是否愿意呢？");
        对话1.c("什么合作？");
        对话1.d("合作免谈,再见！");
        对话1.a(false);
    	对话1.a();;
        }

public void 按钮2$被单击()
    {结束窗口();
        }

public void 马老板$创建完毕()
    {隐藏标题栏();
        }

}
