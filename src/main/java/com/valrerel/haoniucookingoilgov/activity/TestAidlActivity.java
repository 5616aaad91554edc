/*
 * Test screen that talks over AIDL to a BookService in another app's package. Taps on the get and
 * add buttons first call ensureConnected; with no live connection it starts a bind and asks the
 * user to retry, otherwise it calls the remote service to read or send Book data. The
 * ServiceConnection callbacks set bookService and isConnected, and onStop unbinds and resets both
 * flags. After the screen returns, the next tap therefore binds afresh.
 */
package com.valrerel.haoniucookingoilgov.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrerel.haoniucookingoilgov.R;
import com.valrerel.haoniucookingoilgov.base.BaseActivity;
import com.valrerel.haoniucookingoilgov.util.ToastUtil;
import com.valrerel.haoniucookingoilshigong.testAIDL.Book;
import com.valrerel.haoniucookingoilshigong.testAIDL.BookService;

import java.util.List;

public class TestAidlActivity extends BaseActivity {
  @BindView(R.id.tv_toolbar_title)
  TextView mTvToolbarTitle;

  /**
   * Binder proxy from onServiceConnected; null until the first connection arrives.
   */
  private BookService bookService;

  /**
   * Set only by the connection callbacks and cleared in onStop; ensureConnected checks it before
   * every remote call.
   */
  private boolean isConnected;

  /**
   * True from a bind until onStop unbinds it, whether or not the connection has come.
   */
  private boolean isBound;

  private ServiceConnection serviceConnection;

  private Intent bindIntent;

  public TestAidlActivity() {
    bookService = null;
    isConnected = false;
    // Both callbacks run on the main thread, as do the click handlers that read these fields.
    serviceConnection = new ServiceConnection() {
      @Override public void onServiceConnected(ComponentName name, IBinder service) {
        bookService = BookService.Stub.asInterface(service);
        isConnected = true;
        ToastUtil.showToast(context, "连接aidl成功");
      }

      @Override public void onServiceDisconnected(ComponentName name) {
        isConnected = false;
        ToastUtil.showToast(context, "断开aidl连接");
      }
    };
  }

  private void bindAidlService() {
    Intent intent = new Intent();
    // Package plus action select the service in the other app; BIND_AUTO_CREATE starts it if it is
    // not running. The return value only says the bind was accepted, and the proxy comes later in
    // onServiceConnected.
    intent.setPackage("com.valrerel.haoniucookingoilshigong");
    intent.setAction("android.intent.action.AIDLService");
    isBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Returns false when the call must wait: binding is asynchronous, so the current tap cannot use
   * it and the user taps again after the success toast.
   */
  private boolean ensureConnected() {
    if (!isConnected) {
      bindAidlService();
      Toast.makeText(this, "当前与服务端处于未连接状态，正在尝试重连，请稍后再试", Toast.LENGTH_SHORT).show();
      return false;
    }
    return true;
  }

  @OnClick({ R.id.tv_connect, R.id.tv_getdata, R.id.tv_adddata }) void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_connect:
        break;
      case R.id.tv_getdata:
        if (!ensureConnected()) {
          return;
        }

        if (bookService == null) {
          return;
        }

        // getBookList crosses the process boundary; a dead remote side shows up as
        // RemoteException, which is only logged here.
        try {
          List<Book> books = bookService.getBookList();
          ToastUtil.showToast(context, books.toString());
        } catch (RemoteException e) {
          e.printStackTrace();
        }
        break;
      case R.id.tv_adddata:
        if (!ensureConnected()) {
          return;
        }

        if (bookService == null) {
          return;
        }

        // Each tap sends a new Book with the same fixed name and price.
        Book book = new Book();
        book.setName("APP研发录In");
        book.setPrice(30);
        try {
          bookService.addBook(book);
        } catch (RemoteException e) {
          e.printStackTrace();
        }
        break;
      default:
        break;
    }
  }

  private void initViews() {
    mTvToolbarTitle.setText("测试aidl");
  }

  @Override protected void initView() {
    initViews();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_testaidl;
  }

  @Override protected void onStop() {
    super.onStop();
    // Unbinds whenever bound, even before the connection came or after the service died, and
    // clears the flags so the next tap binds again.
    if (isBound) {
      unbindService(serviceConnection);
      isBound = false;
      isConnected = false;
    }
  }
}
