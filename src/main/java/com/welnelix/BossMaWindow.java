/*
 * A call screen with answer and hang-up buttons that leads into a chain of non-cancelable dialogs.
 * Pressing 按钮1 opens 对话1, and the dialog button handlers either open the next dialog or end the
 * window. The 对话3 and 对话4 handlers end the chain by adding 5,000,000 or 20,000,000 to the shared
 * static VariableViewForm.金钱 before closing. myInit wires events by binding component names to
 * event names, and each handler method is named after its component and event pair.
 */
package com.welnelix;

import android.view.Gravity;
import android.view.ViewGroup;

import com.briletec.core.android.FormActivity;
import com.briletec.core.event.EventBinder;
import com.briletec.core.components.AbsoluteComponent;
import com.briletec.core.components.VisualComponent;
import com.briletec.core.components.DialogComponent;
import com.briletec.core.components.ButtonComponent;
import com.briletec.core.components.TextComponent;

public class BossMaWindow extends FormActivity {
	/**
	 * Dialog fields stay null until the handler that creates them runs, and a new DialogComponent
	 * is built each time a dialog is opened.
	 */
	public DialogComponent 对话1;
	public DialogComponent 对话2;
	public DialogComponent 对话3;
	public DialogComponent 对话4;
    public ButtonComponent 按钮2;
    public TextComponent 文本框1;
    /**
     * Self-reference set in initForm; its name is the one used for the 创建完毕 binding.
     */
    public BossMaWindow 马老板;
    public TextComponent 文本框2;
    public ButtonComponent 按钮1;

/**
 * Builds the absolute layout holding two buttons and two text labels; each child is added to the
 * layout before its position, size and style are set.
 */
private VisualComponent buildLayout()
    {AbsoluteComponent layout=new AbsoluteComponent();
        layout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setBackgroundColor("#FFFFFFFF");
        layout.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //1
        按钮1=new ButtonComponent();
        layout.addChild(按钮1);
        按钮1.setXText("0.6343\u5bbd");
        按钮1.setYText("0.6379\u9ad8");
        // View ids 1 to 4 are given in creation order, one per child.
        按钮1.getView().setId(1);
        按钮1.setText("接听");
        按钮1.setFillColorName("#FF6AE800");
        按钮1.setTextSize ("20");
        按钮1.setTextColor ("#FFFFFFFF");
        按钮1.setWidthText("0.2500\u5bbd");
        按钮1.setCornerRadius(100.0f);
        按钮1.setHeightText("0.1379\u9ad8");
        //2
        按钮2=new ButtonComponent();
        layout.addChild(按钮2);
        按钮2.setXText("0.1130\u5bbd");
        按钮2.setYText("0.6374\u9ad8");
        按钮2.getView().setId(2);
        按钮2.setText("挂断");
        按钮2.setFillColorName("#FFF80202");
        按钮2.setTextSize ("20");
        按钮2.setTextColor ("#FFFFFFFF");
        按钮2.setWidthText("0.2500\u5bbd");
        按钮2.setCornerRadius(100.0f);
        按钮2.setHeightText("0.1379\u9ad8");
        //3
        文本框1=new TextComponent();
        layout.addChild(文本框1);
        文本框1.setXText("0.2833\u5bbd");
        文本框1.setYText("0.1305\u9ad8");
        文本框1.getView().setId(3);
        文本框1.setText("马老板");
        文本框1.setTextSize("25");
        文本框1.setWidthText("0.4167\u5bbd");
        文本框1.setBold(true);
        文本框1.setGravity(Gravity.CENTER);
        文本框1.setHeightText("0.0603\u9ad8");
        //4
        文本框2=new TextComponent();
        layout.addChild(文本框2);
        文本框2.setXText("0.2194\u5bbd");
        文本框2.setYText("0.3402\u9ad8");
        文本框2.getView().setId(4);
        文本框2.setText("132XXX2233445");
        文本框2.setWidthText("0.5556\u5bbd");
        文本框2.setBold(true);
        文本框2.setGravity(Gravity.CENTER);
        文本框2.setHeightText("0.0431\u9ad8");
        return layout;
        }

@Override
public void initForm()
    {马老板=this;
        myInit();
        }

/**
 * The layout is added first, so the component fields exist before their events are bound by name.
 */
public void myInit()
    {addView(buildLayout());
        EventBinder.bind(this,"马老板","创建完毕");
        EventBinder.bind(this,"按钮2","被单击");
        EventBinder.bind(this,"按钮1","被单击");
        EventBinder.bind(this,"对话1","按钮2被单击");
        EventBinder.bind(this,"对话1","按钮1被单击");
        EventBinder.bind(this,"对话2","按钮1被单击");
        EventBinder.bind(this,"对话2","按钮2被单击");
        EventBinder.bind(this,"对话3","按钮1被单击");
        EventBinder.bind(this,"对话4","按钮1被单击");
        }

/**
 * Reached from 对话1, which 按钮1$被单击 must already have created.
 */
public void 对话1$按钮1被单击()
    {对话1.dismiss();
        对话2=new DialogComponent();
        对话2.setMessage("我们这里有一个梦想者创造计划，我们会为你提供一大笔钱，并且无需回报，你是否有意向呢？");
        对话2.setPositiveButton("当然了");
        对话2.setNegativeButton("我对钱没兴趣");
        // Non-cancelable, so the dialog ends only through its button handlers.
        对话2.setCancelable(false);
        对话2.show();
        }

public void 对话1$按钮2被单击()
    {对话1.dismiss();
        结束窗口();
        }

/**
 * Opens 对话3 on this path; its handler 对话3$按钮1被单击 then credits the money.
 */
public void 对话2$按钮1被单击()
    {对话3=new DialogComponent();
        对话3.setMessage("很好，接下来你的账户中会收到五百万元的补助金，请务必收下！祝你成功！");
        对话3.setPositiveButton("好的，谢谢");
        对话3.setCancelable(false);
        对话3.show();
        }

public void 对话2$按钮2被单击()
    {对话2.dismiss();
        对话4=new DialogComponent();
        对话4.setMessage("看来你年轻人口气但是不小嘛！不过我喜欢！接下来你的账户会收到两千万元的补助金，请务必收下，祝你成功！");
        对话4.setPositiveButton("好的，谢谢！");
        对话4.setCancelable(false);
        对话4.show();
        }

public void 对话3$按钮1被单击()
    {对话3.dismiss();
        // Adds to the shared static balance that DrinkWindow also spends from; for example, a
        // balance of 100 becomes 5,000,100.
        VariableViewForm.金钱+=5000000;
        结束窗口();
        }

public void 对话4$按钮1被单击()
    {对话4.dismiss();
        VariableViewForm.金钱+=20000000;
        结束窗口();
        }

/**
 * Answer button: starts the dialog chain with 对话1.
 */
public void 按钮1$被单击()
    {对话1=new DialogComponent();
        对话1.setMessage("你好……我是麻花疼，想必你一定知道你已经很出名了，一位普通的年轻人，竟然有成为亿万富翁的梦想！正好我这里想和你合作，你是否愿意呢？");
        对话1.setPositiveButton("什么合作？");
        对话1.setNegativeButton("合作免谈,再见！");
        对话1.setCancelable(false);
    	对话1.show();
        }

/**
 * Hang-up button closes the window without showing any dialog.
 */
public void 按钮2$被单击()
    {结束窗口();
        }

/**
 * Hides the title bar once the window has been created.
 */
public void 马老板$创建完毕()
    {隐藏标题栏();
        }

}
