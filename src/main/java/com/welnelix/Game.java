package com.welnelix;

import android.view.KeyEvent;
import com.briletec.core.android.k;
import com.briletec.core.event.a;
import com.briletec.core.components.af;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.o;
import com.briletec.core.components.t;
import com.briletec.core.util.j;
import com.briletec.core.util.n;
import com.briletec.core.util.q;
import com.briletec.core.d.r;
import com.briletec.core.util.x;

public class Game extends k
{
    @Override
    public void initForm()
    {
        // 游戏 is set before myInit so that 创建完毕 can already use it when it calls 标题.
        游戏=this; 
        myInit();
    }

    public t 中;
    public com.briletec.core.components.r 休息;
    public t 体力值;
    public t 体力警告;
    public t 健康值;
    public t 健康警告;
    public com.briletec.core.components.k 图片框1;
    public o 对话;
    public o 对话1;
    public o 对话框1;
    public o 对话框2;
    public o 对话框3;
    public com.briletec.core.components.r 工作;
    public o 帮助;
    public com.briletec.core.components.r 成就;
    public com.briletec.core.components.r 投资;
    public t 文本框1;
    public t 文本框10;
    public t 文本框11;
    public t 文本框2;
    public t 文本框3;
    public t 文本框4;
    public t 文本框5;
    public t 文本框8;
    public t 文本框9;
    public t 日期介绍;
    public t 日期框;
    public t 早;
    public t 时间框;
    public t 晚;
    public t 水分值;
    public t 水分警告;
    public Game 游戏;
    public t 精神值;
    public t 精神警告;
    public x 调节;
    public com.briletec.core.components.r 跳转商店;
    public t 金钱值;
    public t 饥饿值;
    public t 饥饿警告;
    /**
     * Read when the form is constructed, and again by 加载存档, so a save made later in this
     * session is loaded too.
     */
    public String[] 加载1=r.a(q.c(n.a()+"/数据1.txt"),"/"); 
    /**
     * The field order in this file must match the writer in 保存并退出: 金钱/年/月/日/分/时, with 分 before 时.
     */
    public String[] 加载2=r.a(q.c(n.a()+"/数据2.txt"),"/");

    private VisualComponent buildLayout() {
        af layout = new af();
        layout.h(-1);
        layout.e("#FFFFFFFF");
        layout.i(-1);

        跳转商店 = new com.briletec.core.components.r();
        layout.a(跳转商店);
        跳转商店.f("0.1130宽");
        跳转商店.g("0.6241高");
        跳转商店.h().setId(1);
        跳转商店.a("商店");
        跳转商店.h("-2");
        跳转商店.b(true);
        跳转商店.a(50.0F);
        跳转商店.c(8);
        跳转商店.i("-2");

        文本框1 = new t();
        layout.a(文本框1);
        文本框1.f("0.4528宽");
        文本框1.g("0.3121高");
        文本框1.h().setId(3);
        文本框1.a("金钱");
        文本框1.h("-2");
        文本框1.i("-2");

        文本框2 = new t();
        layout.a(文本框2);
        文本框2.f("0.4556宽");
        文本框2.g("0.1529高");
        文本框2.h().setId(4);
        文本框2.a("体力");
        文本框2.h("-2");
        文本框2.i("-2");

        文本框3 = new t();
        layout.a(文本框3);
        文本框3.f("0.4556宽");
        文本框3.g("0.0483高");
        文本框3.h().setId(5);
        文本框3.a("健康");
        文本框3.h("-2");
        文本框3.i("-2");

        文本框4 = new t();
        layout.a(文本框4);
        文本框4.f("0.4556宽");
        文本框4.g("0.0994高");
        文本框4.h().setId(6);
        文本框4.a("饥饿");
        文本框4.h("-2");
        文本框4.i("-2");

        文本框5 = new t();
        layout.a(文本框5);
        文本框5.f("0.4556宽");
        文本框5.g("0.2023高");
        文本框5.h().setId(7);
        文本框5.a("水分");
        文本框5.h("-2");
        文本框5.i("-2");

        金钱值 = new t();
        layout.a(金钱值);
        金钱值.f("0.5880宽");
        金钱值.g("0.3132高");
        金钱值.h().setId(9);
        金钱值.a("100");
        金钱值.h("0.3333宽");
        金钱值.a(15.0F);
        金钱值.c(5);
        金钱值.e(17);
        金钱值.i("0.0345高");

        体力值 = new t();
        layout.a(体力值);
        体力值.f("0.5815宽");
        体力值.g("0.1546高");
        体力值.h().setId(10);
        体力值.a("100");
        体力值.b("15");
        体力值.h("0.0972宽");
        体力值.a(15.0F);
        体力值.c(5);
        体力值.e(17);
        体力值.i("-2");

        健康值 = new t();
        layout.a(健康值);
        健康值.f("0.5833宽");
        健康值.g("0.0500高");
        健康值.h().setId(11);
        健康值.a("100");
        健康值.b("15");
        健康值.h("0.0972宽");
        健康值.a(15.0F);
        健康值.c(5);
        健康值.e(17);
        健康值.i("-2");

        饥饿值 = new t();
        layout.a(饥饿值);
        饥饿值.f("0.5815宽");
        饥饿值.g("0.0989高");
        饥饿值.h().setId(12);
        饥饿值.a("100");
        饥饿值.b("15");
        饥饿值.h("0.0972宽");
        饥饿值.a(15.0F);
        饥饿值.c(5);
        饥饿值.e(17);
        饥饿值.i("-2");

        水分值 = new t();
        layout.a(水分值);
        水分值.f("0.5833宽");
        水分值.g("0.2023高");
        水分值.h().setId(13);
        水分值.a("100");
        水分值.b("15");
        水分值.h("0.0972宽");
        水分值.a(15.0F);
        水分值.c(5);
        水分值.e(17);
        水分值.i("0.0345高");

        图片框1 = new com.briletec.core.components.k();
        layout.a(图片框1);
        图片框1.f("0.0639宽");
        图片框1.g("0.0402高");
        图片框1.h().setId(14);
        图片框1.h("0.3333宽");
        图片框1.d("icon.png");
        图片框1.i("0.2672高");

        工作 = new com.briletec.core.components.r();
        layout.a(工作);
        工作.f("0.6519宽");
        工作.g("0.6241高");
        工作.h().setId(16);
        工作.a("工作");
        工作.h("-2");
        工作.b(true);
        工作.a(50.0F);
        工作.c(8);
        工作.i("-2");

        投资 = new com.briletec.core.components.r();
        layout.a(投资);
        投资.f("0.1139宽");
        投资.g("0.7408高");
        投资.h().setId(17);
        投资.a("投资");
        投资.h("-2");
        投资.b(true);
        投资.a(50.0F);
        投资.c(8);
        投资.i("-2");

        健康警告 = new t();
        layout.a(健康警告);
        健康警告.f("0.7213宽");
        健康警告.g("0.0500高");
        健康警告.h().setId(18);
        // The warning labels start with a(false). This is the same state 身体状况警告 gives them when a
        // stat is at or above its threshold.
        健康警告.a("亚健康");
        健康警告.a(false);
        健康警告.j("#FFFF0000");
        健康警告.h("-2");
        健康警告.i("-2");

        饥饿警告 = new t();
        layout.a(饥饿警告);
        饥饿警告.f("0.7231宽");
        饥饿警告.g("0.1034高");
        饥饿警告.h().setId(19);
        饥饿警告.a("饥饿中");
        饥饿警告.a(false);
        饥饿警告.j("#FFE0AD1B");
        饥饿警告.h("-2");
        饥饿警告.i("-2");

        体力警告 = new t();
        layout.a(体力警告);
        体力警告.f("0.7241宽");
        体力警告.g("0.1552高");
        体力警告.h().setId(20);
        体力警告.a("需要休息");
        体力警告.a(false);
        体力警告.j("#FF17D81D");
        体力警告.h("-2");
        体力警告.i("-2");

        水分警告 = new t();
        layout.a(水分警告);
        水分警告.f("0.7222宽");
        水分警告.g("0.2040高");
        水分警告.h().setId(21);
        水分警告.a("口渴");
        水分警告.a(false);
        水分警告.j("#FF07E2F3");
        水分警告.h("-2");
        水分警告.i("-2");

        日期介绍 = new t();
        layout.a(日期介绍);
        日期介绍.f("0.4352宽");
        日期介绍.g("0.4224高");
        日期介绍.h().setId(22);
        日期介绍.a("日期");
        日期介绍.b("18");
        日期介绍.h("0.1200宽");
        日期介绍.b(true);
        日期介绍.i("0.0400高");

        日期框 = new t();
        layout.a(日期框);
        日期框.f("0.5611宽");
        日期框.g("0.4230高");
        日期框.h().setId(23);
        日期框.a("1年1月1日");
        日期框.b("18");
        日期框.h("0.4167宽");
        日期框.a(20.0F);
        日期框.c(5);
        日期框.e(17);
        日期框.i("0.0400高");

        文本框8 = new t();
        layout.a(文本框8);
        文本框8.f("0.4352宽");
        文本框8.g("0.3603高");
        文本框8.h().setId(24);
        文本框8.a("时间");
        文本框8.b("18");
        文本框8.h("0.1200宽");
        文本框8.b(true);
        文本框8.i("0.0400高");

        时间框 = new t();
        layout.a(时间框);
        时间框.f("0.5620宽");
        时间框.g("0.3615高");
        时间框.h().setId(25);
        时间框.a("0时0分");
        时间框.b("18");
        时间框.h("0.4167宽");
        时间框.a(20.0F);
        时间框.c(5);
        时间框.e(17);
        时间框.i("0.0400高");

        休息 = new com.briletec.core.components.r();
        layout.a(休息);
        休息.f("0.6481宽");
        休息.g("0.7408高");
        休息.h().setId(26);
        休息.a("回家");
        休息.h("-2");
        休息.b(true);
        休息.a(50.0F);
        休息.c(8);
        休息.i("-2");

        早 = new t();
        layout.a(早);
        早.f("0.5657宽");
        早.g("0.4626高");
        早.h().setId(27);
        早.a("早上");
        早.a(false);
        早.j("#FF3FD909");
        早.h("0.0833宽");
        早.b(true);
        早.e(17);
        早.i("-2");

        中 = new t();
        layout.a(中);
        中.f("0.6926宽");
        中.g("0.4626高");
        中.h().setId(28);
        中.a("中午");
        中.a(false);
        中.j("#FF2CCDBD");
        中.h("0.0833宽");
        中.b(true);
        中.e(17);
        中.i("-2");

        晚 = new t();
        layout.a(晚);
        晚.f("0.8130宽");
        晚.g("0.4626高");
        晚.h().setId(29);
        晚.a("晚上");
        晚.a(false);
        晚.j("#FF0F63E9");
        晚.h("0.0833宽");
        晚.e(17);
        晚.i("-2");

        成就 = new com.briletec.core.components.r();
        layout.a(成就);
        成就.f("0.3796宽");
        成就.g("0.6724高");
        成就.h().setId(30);
        成就.a("成就");
        成就.h("-2");
        成就.b(true);
        成就.a(50.0F);
        成就.c(8);
        成就.i("-2");

        文本框9 = new t();
        layout.a(文本框9);
        文本框9.f("0.0917宽");
        文本框9.g("0.3402高");
        文本框9.h().setId(31);
        // The text says 5000 per month, which must stay in step with the amount 房租 deducts.
        文本框9.a("房租:5000元/月");
        文本框9.h("0.2800宽");
        文本框9.b(true);
        文本框9.a(25.0F);
        文本框9.c(5);
        文本框9.e(17);
        文本框9.i("0.0431高");

        文本框10 = new t();
        layout.a(文本框10);
        文本框10.f("0.4546宽");
        文本框10.g("0.2534高");
        文本框10.h().setId(32);
        文本框10.a("精神");
        文本框10.h("-2");
        文本框10.i("-2");

        精神值 = new t();
        layout.a(精神值);
        精神值.f("0.5806宽");
        精神值.g("0.2546高");
        精神值.h().setId(33);
        精神值.a("100");
        精神值.b("15");
        精神值.h("0.0972宽");
        精神值.a(15.0F);
        精神值.c(5);
        精神值.e(17);
        精神值.i("0.0345高");

        精神警告 = new t();
        layout.a(精神警告);
        精神警告.f("0.7130宽");
        精神警告.g("0.2557高");
        精神警告.h().setId(34);
        精神警告.a("需要睡觉");
        精神警告.a(false);
        精神警告.j("#FFD1C516");
        精神警告.h("-2");
        精神警告.i("-2");

        文本框11 = new t();
        layout.a(文本框11);
        文本框11.f("0.0000宽");
        文本框11.g("0.5799高");
        文本框11.h().setId(35);
        文本框11.h("-1");
        文本框11.a(20.0F);
        文本框11.c(6);
        文本框11.i("0.3000高");

        return layout;
    }

    public void myInit()
    {
        addView(buildLayout());
        // 按组件名与事件名绑定“组件名$事件名”处理方法
        a.a(this, "游戏", "创建完毕");
        a.a(this, "游戏", "创建菜单");
        a.a(this, "游戏", "菜单项被单击");
        a.a(this, "按钮1", "被单击");
        a.a(this, "跳转商店", "被单击");
        a.a(this, "工作", "被单击");
        a.a(this, "对话1", "按钮1被单击");
        a.a(this, "对话1", "按钮2被单击");
        a.a(this, "投资", "被单击");
        a.a(this, "对话", "按钮1被单击");
        a.a(this, "游戏", "按下某键");
        a.a(this, "对话框1", "按钮1被单击");
        a.a(this, "对话框2", "按钮1被单击");
        a.a(this, "对话框3", "按钮1被单击");
        a.a(this, "休息", "被单击");
        a.a(this, "成就", "被单击");
        a.a(this, "休息", "被按下");
        a.a(this, "休息", "被弹起");
        a.a(this, "成就", "被按下");
        a.a(this, "成就", "被弹起");
        a.a(this, "跳转商店", "被按下");
        a.a(this, "跳转商店", "被弹起");
        a.a(this, "工作", "被按下");
        a.a(this, "工作", "被弹起");
        a.a(this, "投资", "被按下");
        a.a(this, "投资", "被弹起");
    }

    /**
     * The second argument of q.c must be the same path that j.a plays on the next line.
     */
    public void 休息$被单击()
    {
        j.a();
        q.c("homemusic.mp3", n.a()+"/homememusic.mp3");
        j.a(n.a()+"/homememusic.mp3");
        切换窗口(new HomeForm(), 2);
    }

    /**
     * Each death dialog has its own field, so its button handler can reach the dialog it opened.
     */
    public void 健康死亡弹窗()
    {
        对话框3=new o();
        对话框3.a("很可惜，你死了");
        对话框3.b("死因:健康值为0……  ,你死的时候身上有"+com.briletec.core.d.o.a(VariableViewForm.金钱)+"元,截个图纪念一下吧！");
        对话框3.c("确定");
        对话框3.a(false);
        对话框3.a();
    }

    public void 对话$按钮1被单击()
    {
        对话.b();
    }

    public void 对话1$按钮1被单击()
    {
        切换窗口(new WorkForm(), 2);
    }

    public void 对话1$按钮2被单击()
    {
        对话1.b();
    }

    public void 对话框1$按钮1被单击()
    {
        对话框1.b();
        com.briletec.core.d.o.a();
    }

    public void 对话框2$按钮1被单击()
    {
        对话框2.b();
        com.briletec.core.d.o.a();
    }

    public void 对话框3$按钮1被单击()
    {
        对话框3.b();
        com.briletec.core.d.o.a();
    }

    public void 工作$被单击()
    {
        // A confirmation is shown only from 23 until 6. At any other hour the player goes straight
        // to WorkForm.
        if(VariableViewForm.时>=23||VariableViewForm.时<6)
        {
            对话1=new o();
            对话1.a("你确定要加班吗？");
            对话1.b("加班有概率会猝死，特别警告！");
            对话1.c("当然，钱最重要！");
            对话1.d("算了,生命重要！");
            对话1.a();
        }
        else
        {
            切换窗口(new WorkForm(), 2);
        }
    }

    /**
     * The hour bands are: 早 for 6 to 10, 中 for over 10 up to 17, and 晚 for everything else (18
     * through 5). At most one label is on at a time.
     */
    public void 时间判断()
    {
        if(VariableViewForm.时>=6&&VariableViewForm.时<=10)
        {
            早.a(true);
        }
        else
        {
            早.a(false);

        }
        if(VariableViewForm.时>10&&VariableViewForm.时<=17)
        {
            中.a(true);
        }
        else
        {
            中.a(false);

        }
        if(VariableViewForm.时<=17&&VariableViewForm.时>=6)
        {
            晚.a(false);
        }
        else
        {
            晚.a(true);

        }
    }

    /**
     * Every whole 60 minutes goes into the hours and every whole 24 hours into the days, and one
     * call can cascade all the way. For example, 23时60分 on 30日12月 becomes 0时0分 on 1日1月 of the
     * next year. Months are fixed at 30 days. 分 and 时 keep what runs past 60 and 24, so 22时 plus
     * 8 hours is 6时 of the next day.
     */
    public static void 时间计算()
    {
        while(VariableViewForm.分>=60)
        {
            VariableViewForm.分-=60;
            VariableViewForm.时++;
        }
        while(VariableViewForm.时>=24)
        {
            VariableViewForm.时-=24;
            VariableViewForm.日++;
        }
        if(VariableViewForm.日>30)
        {
            VariableViewForm.日=1;
            VariableViewForm.月++;
        }
        if(VariableViewForm.月>12)
        {
            VariableViewForm.月=1;
            VariableViewForm.年++;
        }

    }

    public void 休息$被弹起(int x, int y)
    {
        休息.j("#FF000000");
        休息.c("#FFFFFFFF");
    }

    public void 工作$被弹起(int x, int y)
    {
        工作.j("#FF000000");
        工作.c("#FFFFFFFF");
    }

    public void 成就$被单击()
    {
        切换窗口(new AchievementWindow(), 2);
    }

    public void 成就$被弹起(int x, int y)
    {
        成就.j("#FF000000");
        成就.c("#FFFFFFFF");
    }

    public void 成就$被按下(int x, int y)
    {
        成就.j("#FFFFFFFF");
        成就.c("#FF000000");
    }

    public void 投资$被单击()
    {
        // The 10000 threshold appears again in the dialog text below. Change both together.
        if(VariableViewForm.金钱>=10000)
        {
            切换窗口(new InvestWindow(), 2);
        }
        else
        {
            对话=new o();
            对话.a("金额不足");
            对话.b("很抱歉，您的金额不足10000元，因此无法进入投资界面！");
            对话.c("我知道了");
            对话.a();
        }
    }

    public void 投资$被弹起(int x, int y)
    {
        投资.j("#FF000000");
        投资.c("#FFFFFFFF");
    }

    public void 投资$被按下(int x, int y)
    {
        投资.j("#FFFFFFFF");
        投资.c("#FF000000");
    }

    /**
     * 房租 runs before 时间计算, so if this call rolls the date onto day 1, rent is charged on the next
     * call rather than this one.
     */
    public void 游戏$创建完毕()
    {
        身体状况警告();
        房租(); 
        时间计算();
        时间判断();
        // The labels are refreshed after 时间计算, so they show the values after rollover.
        时间框.a(com.briletec.core.d.o.a(VariableViewForm.时)+"时"+com.briletec.core.d.o.a(VariableViewForm.分)+"分");
        日期框.a(com.briletec.core.d.o.a(VariableViewForm.年)+"年"+com.briletec.core.d.o.a(VariableViewForm.月)+"月"+com.briletec.core.d.o.a(VariableViewForm.日)+"日");
        身体状况警告();
        金钱值.a(com.briletec.core.d.o.a(VariableViewForm.金钱));
        体力值.a(com.briletec.core.d.o.a(VariableViewForm.体力));
        健康值.a(com.briletec.core.d.o.a(VariableViewForm.健康));
        水分值.a(com.briletec.core.d.o.a(VariableViewForm.水分));
        饥饿值.a(com.briletec.core.d.o.a(VariableViewForm.饥饿));
        精神值.a(com.briletec.core.d.o.a(VariableViewForm.精神));
        // The value shown above is the one before clamping, so a negative stat can appear on
        // screen while the stored value becomes 0. Each death check runs on its own, so two or
        // three death dialogs can open together.
        if(VariableViewForm.水分<=0)
        {
            VariableViewForm.水分=0;
            缺水死亡弹窗();
        }
        if(VariableViewForm.饥饿<=0)
        {
            VariableViewForm.饥饿=0;
            饥饿死亡弹窗();
        }
        if(VariableViewForm.健康<=0)
        {
            VariableViewForm.健康=0;
            健康死亡弹窗();
        }

        游戏.标题("角色操作");
    }


    /**
     * Rent is charged only from month 2 on, and only on day 1. 日 is then moved to 2, so a repeated
     * call on the same day does not charge twice. As a result, day 1 of a month never stays on the
     * date after rent is paid. 金钱 is not checked, so it can go below zero.
     */
    public static void 房租()
    {
        if(VariableViewForm.月>=2&&VariableViewForm.日==1)
        {
            VariableViewForm.金钱-=5000;
            VariableViewForm.日++;
            com.briletec.core.d.o.c("房租已经缴纳成功！");

        }
    }

    /**
     * Only 健康, 饥饿, 水分 and 体力 are capped at 100. 精神 is left as it is. The message is shown on every
     * call, whether or not anything was capped.
     */
    public static void 指标极值()
    {
        if(VariableViewForm.健康>=100)
        {
            VariableViewForm.健康=100;
        }
        if(VariableViewForm.饥饿>=100)
        {
            VariableViewForm.饥饿=100;
        }
        if(VariableViewForm.水分>=100)
        {
            VariableViewForm.水分=100;
        }
        if(VariableViewForm.体力>=100)
        {
            VariableViewForm.体力=100;
        }

        com.briletec.core.d.o.c("身体获得恢复");
    }

    public void 游戏$创建菜单()
    {

        添加菜单("返回主界面");

        添加菜单("游戏帮助");

        添加菜单("保存并退出");

        添加菜单("加载存档");
    }

    /**
     * A new 调节 is created for each key press. Keys other than back and the two volume keys are
     * ignored.
     */
    public void 游戏$按下某键(int keyCode)
    {
        调节=new x();
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                切换窗口(new MainMenuForm(), 2);
            }
            break;
            case KeyEvent.KEYCODE_VOLUME_UP:
            {
                // The value read from 调节.a(3) is written back one higher. The volume-down key
                // writes it back one lower.
                调节.a(3,调节.a(3)+1);
            }
            break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            {
                调节.a(3,调节.a(3)-1);
            }
            break;
        }
    }

    public void 游戏$菜单项被单击(final String item) 
    {
        switch (item) {
            case "返回主界面":
            {
                切换窗口(new MainMenuForm());
            }
            break;
            case "游戏帮助":
            {
                帮助=new o();
                帮助.a("游戏帮助");
                帮助.b("用你手里仅有的的一百块钱创造财富，努力生活下去");
                帮助.c("我知道了");
                帮助.a();
            }
            break;
            case "保存并退出":
            {
                // The files are created only when neither one exists. The write order must match
                // the indexes used in 加载存档.
                if(!q.b(n.a()+"/数据1.txt")&&!q.b(n.a()+"/数据2.txt"))
                {
                    q.a(n.a()+"/数据1.txt");
                    q.a(n.a()+"/数据2.txt");
                    // 数据1 holds 体力/健康/饥饿/水分/精神, separated by "/".
                    q.a(n.a()+"/数据1.txt",com.briletec.core.d.o.a(VariableViewForm.体力)+"/"+com.briletec.core.d.o.a(VariableViewForm.健康)+"/"+com.briletec.core.d.o.a(VariableViewForm.饥饿)+"/"+com.briletec.core.d.o.a(VariableViewForm.水分)+"/"+com.briletec.core.d.o.a(VariableViewForm.精神));
                    // 数据2 holds 金钱/年/月/日/分/时. Note that 分 is written before 时.
                    q.a(n.a()+"/数据2.txt",com.briletec.core.d.o.a(VariableViewForm.金钱)+"/"+com.briletec.core.d.o.a(VariableViewForm.年)+"/"+com.briletec.core.d.o.a(VariableViewForm.月)+"/"+com.briletec.core.d.o.a(VariableViewForm.日)+"/"+com.briletec.core.d.o.a(VariableViewForm.分)+"/"+com.briletec.core.d.o.a(VariableViewForm.时));
                    com.briletec.core.d.o.a();
                }
                else
                {
                    q.a(n.a()+"/数据1.txt",com.briletec.core.d.o.a(VariableViewForm.体力)+"/"+com.briletec.core.d.o.a(VariableViewForm.健康)+"/"+com.briletec.core.d.o.a(VariableViewForm.饥饿)+"/"+com.briletec.core.d.o.a(VariableViewForm.水分)+"/"+com.briletec.core.d.o.a(VariableViewForm.精神));
                    q.a(n.a()+"/数据2.txt",com.briletec.core.d.o.a(VariableViewForm.金钱)+"/"+com.briletec.core.d.o.a(VariableViewForm.年)+"/"+com.briletec.core.d.o.a(VariableViewForm.月)+"/"+com.briletec.core.d.o.a(VariableViewForm.日)+"/"+com.briletec.core.d.o.a(VariableViewForm.分)+"/"+com.briletec.core.d.o.a(VariableViewForm.时));
                    com.briletec.core.d.o.a();
                }
            }
            break;
            case "加载存档":
            {
                加载1=r.a(q.c(n.a()+"/数据1.txt"),"/");
                加载2=r.a(q.c(n.a()+"/数据2.txt"),"/");
                // With no save yet, the files are empty and nothing is loaded.
                if (加载1.length < 5 || 加载2.length < 6) {
                    break;
                }
                // 加载1 indexes 0 to 4 map to 体力, 健康, 饥饿, 水分 and 精神, in the order 数据1 is written.
                VariableViewForm.体力=com.briletec.core.d.o.b(加载1[0]);
                VariableViewForm.健康=com.briletec.core.d.o.b(加载1[1]);
                VariableViewForm.饥饿=com.briletec.core.d.o.b(加载1[2]);
                VariableViewForm.水分=com.briletec.core.d.o.b(加载1[3]);
                VariableViewForm.精神=com.briletec.core.d.o.b(加载1[4]);
                // 加载2 indexes 0 to 5 map to 金钱, 年, 月, 日, 分 and 时. Index 4 is 分 and index 5 is 时.
                VariableViewForm.金钱=com.briletec.core.d.o.b(加载2[0]);
                VariableViewForm.年=com.briletec.core.d.o.b(加载2[1]);
                VariableViewForm.月=com.briletec.core.d.o.b(加载2[2]);
                VariableViewForm.日=com.briletec.core.d.o.b(加载2[3]);
                VariableViewForm.分=com.briletec.core.d.o.b(加载2[4]);
                VariableViewForm.时=com.briletec.core.d.o.b(加载2[5]);
                // After loading, the same refresh runs as in 创建完毕, except for the death checks and
                // the title.
                身体状况警告();
                房租(); 
                时间计算();
                时间判断();
                时间框.a(com.briletec.core.d.o.a(VariableViewForm.时)+"时"+com.briletec.core.d.o.a(VariableViewForm.分)+"分");
                日期框.a(com.briletec.core.d.o.a(VariableViewForm.年)+"年"+com.briletec.core.d.o.a(VariableViewForm.月)+"月"+com.briletec.core.d.o.a(VariableViewForm.日)+"日");
                身体状况警告();
                金钱值.a(com.briletec.core.d.o.a(VariableViewForm.金钱));
                体力值.a(com.briletec.core.d.o.a(VariableViewForm.体力));
                健康值.a(com.briletec.core.d.o.a(VariableViewForm.健康));
                水分值.a(com.briletec.core.d.o.a(VariableViewForm.水分));
                饥饿值.a(com.briletec.core.d.o.a(VariableViewForm.饥饿));
                精神值.a(com.briletec.core.d.o.a(VariableViewForm.精神));

            }
            break;
        }
    }

    public void 缺水死亡弹窗()
    {
        对话框1=new o();
        对话框1.a("很可惜，你死了");
        对话框1.b("死因:缺水而死. 你死的时候身上有"+com.briletec.core.d.o.a(VariableViewForm.金钱)+"元,截个图纪念一下吧！");
        对话框1.c("确定");
        对话框1.a(false);
        对话框1.a();
    }

    /**
     * Music is copied and started after the shop window switch is requested. This is the reverse
     * of the order in 休息$被单击.
     */
    public void 跳转商店$被单击()
    {
        j.a();
        切换窗口(new ShopScreen(), 2);
        q.c("shopmusic.mp3", n.a()+"/shopmusic.mp3");
        j.a(n.a()+"/shopmusic.mp3");
    }

    public void 跳转商店$被弹起(int x, int y)
    {
        跳转商店.j("#FF000000");
        跳转商店.c("#FFFFFFFF");
    }

    /**
     * While pressed, the button swaps the two colours that 被弹起 restores. The same pairing is used
     * for 休息, 工作, 成就 and 投资.
     */
    public void 跳转商店$被按下(int x, int y)
    {
        跳转商店.j("#FFFFFFFF");
        跳转商店.c("#FF000000");
    }

    public void 休息$被按下(int x, int y)
    {
        休息.j("#FFFFFFFF");
        休息.c("#FF000000");
    }

    public void 工作$被按下(int x, int y)
    {
        工作.j("#FFFFFFFF");
        工作.c("#FF000000");
    }

    /**
     * A warning is shown when its stat is below its threshold: 体力 30, 健康 65, 饥饿 40, 水分 30, 精神 60.
     * At or above the threshold, it is hidden. For example, 健康 64 shows 健康警告, while 65 hides it.
     */
    public void 身体状况警告()
    {
        if(VariableViewForm.体力>=30)
        {
            体力警告.a(false);
        }
        else
        {
            体力警告.a(true);
        }
        if(VariableViewForm.健康>=65)
        {
            健康警告.a(false);
        }
        else
        {
            健康警告.a(true);
        }
        if(VariableViewForm.饥饿>=40)
        {
            饥饿警告.a(false);
        }
        else
        {
            饥饿警告.a(true);
        }
        if(VariableViewForm.水分>=30)
        {
            水分警告.a(false);
        }
        else
        {
            水分警告.a(true);
        }
        if(VariableViewForm.精神>=60)
        {
            精神警告.a(false);
        }
        else
        {
            精神警告.a(true);
        }
    }

    /**
     * 帮助 is assigned only in the 游戏帮助 menu case.
     */
    public void 按钮1$被单击()
    {
        帮助.b();
    }


    public void 饥饿死亡弹窗()
    {
        对话框2=new o();
        对话框2.a("很可惜，你死了");
        对话框2.b("死因:极度饥饿而死. 你死的时候身上有"+com.briletec.core.d.o.a(VariableViewForm.金钱)+"元,截个图纪念一下吧！");
        对话框2.c("确定");
        对话框2.a(false);
        对话框2.a();
    }


}
