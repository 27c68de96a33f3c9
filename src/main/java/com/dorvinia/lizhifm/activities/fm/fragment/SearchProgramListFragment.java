/*
 * Shows program search results in one of several modes chosen by the fragment_type argument: local
 * cursor queries over downloads (3) or collected programs (2), or paged network searches (4, 5,
 * 6). onCreateView picks the adapter for the mode, and onLoadMore fills it, either by running a
 * database query with the keyword or by sending a SearchScene with the current pageOffset. Replies
 * for the scene types registered in onCreate arrive in onSceneEnd, which appends pages, switches
 * between list and empty view and shows toasts. startSearch, onActivityResult and some replies
 * restart from the first page through updateListView. ExposureScrollListener2 reads adapter,
 * listView, keyword, fragmentType and exposedItemIds directly to report what the user sees.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dorvinia.lizhifm.LizhiCore;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.adapters.DownloadCursorAdapter;
import com.dorvinia.lizhifm.activities.adapters.ProgramListAdapter;
import com.dorvinia.lizhifm.model.Program;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.network.NetworkListener2;
import com.dorvinia.lizhifm.network.NetworkScene;
import com.dorvinia.lizhifm.network.request.IdListTypeRequest;
import com.dorvinia.lizhifm.network.response.ResponseReaderCollect;
import com.dorvinia.lizhifm.network.response.ResponseReaderUniform;
import com.dorvinia.lizhifm.network.response.ResponseReaderCharlie;
import com.dorvinia.lizhifm.network.response.ResponseUnlaudProgram;
import com.dorvinia.lizhifm.network.response.ResponseReaderMike;
import com.dorvinia.lizhifm.network.response.ResponseReaderButton;
import com.dorvinia.lizhifm.network.scene.BatchCollectScene;
import com.dorvinia.lizhifm.network.scene.DraftListScene;
import com.dorvinia.lizhifm.network.scene.FeedBackScene;
import com.dorvinia.lizhifm.network.scene.MomentLaudScene;
import com.dorvinia.lizhifm.network.scene.RadioFavoriteScene;
import com.dorvinia.lizhifm.network.scene.SearchScene;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.proto.MessageProto;
import com.dorvinia.lizhifm.proto.MessageProtos2;
import com.dorvinia.lizhifm.proto.Messages;
import com.dorvinia.lizhifm.proto.Messages2;
import com.dorvinia.lizhifm.proto.ProtoMessages2;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastUtils;
import com.dorvinia.lizhifm.util.storage.AccountStorage;
import com.dorvinia.lizhifm.util.storage.CollectProgramDao;
import com.dorvinia.lizhifm.util.storage.DownloadDao;
import com.dorvinia.lizhifm.views.ProgramListItemView2;
import com.dorvinia.lizhifm.views.swipeviews.SwipeLoadListGrid;
import com.dorvinia.lizhifm.views.swipeviews.SwipeRefreshLoadListViewLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import com.dorvinia.lizhifm.views.loadview.AVLoadingIndicatorView;

public final class SearchProgramListFragment extends BaseRadioProgramFragment implements NotificationObserver, NetworkListener2, ProgramListItemView2.ProgramOptions, SwipeRefreshLoadListViewLayout.OnRefreshLoadListener {
   /**
    * True from sending a search until that search's own reply reaches onSceneEnd or startSearch
    * starts over; onLoadMore sends nothing while it is set.
    */
   public boolean isLoading;
   public ListAdapter adapter;
   public String keyword;
   public SwipeLoadListGrid listView;
   /**
    * The search in flight; onSceneEnd matches replies to it by identity and drops any other
    * SearchScene, so starting a new search discards late pages from the old one.
    */
   public SearchScene searchRequest;
   public DownloadCursorAdapter.ItemSelectionListener listConfig;
   public TextView emptyView;
   public AVLoadingIndicatorView loadingView;
   private long radioId;
   private int programListModel;
   private Cursor cursor;
   /**
    * Offset sent with the next search; it goes up by 10 for every successful reply, so pages go
    * out at 0, 10, 20, and every restart sets it back to 0.
    */
   private int pageOffset;
   /**
    * Program items keyed by their seqId, filled from every search page and handed whole to the
    * ProgramListAdapter; entries stay across pages and new searches.
    */
   Map<Long, ProtoMessages2.Item> programMap = new HashMap<Long, ProtoMessages2.Item>();
   private Dialog progressDialog2;
   private boolean saveSearchHistory;
   /**
    * Mode from the arguments, 0 when they are missing; only 4 makes the scroll listener report
    * exposures.
    */
   int fragmentType;
   /**
    * Ids already reported as exposed; an id is sent to analytics at most once for the life of this
    * fragment instance.
    */
   TreeSet<Long> exposedItemIds = new TreeSet<Long>();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle args = getArguments();
      if (args != null) {
         // Missing keys fall back to 0 or false; a type of 0 matches no case in onCreateView, and
         // a radioId of 0 is treated as no radio in the queries.
         fragmentType = args.getInt("fragment_type");
         radioId = args.getLong("fragment_radio_id", 0);
         programListModel = args.getInt("program_list_model");
         saveSearchHistory = args.getBoolean("save_search_history", false);
      }
      // The same six types are unregistered in onDestroy, so the two lists have to stay in step.
      LizhiCore.getNetSceneQueue().register(36, this);
      LizhiCore.getNetSceneQueue().register(145, this);
      LizhiCore.getNetSceneQueue().register(146, this);
      LizhiCore.getNetSceneQueue().register(8, this);
      LizhiCore.getNetSceneQueue().register(58, this);
      LizhiCore.getNetSceneQueue().register(128, this);
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
   }

   private LinearLayout rootView;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = (LinearLayout) inflater.inflate(R.layout.fragment_search_list, container, false);
      emptyView = (TextView) rootView.findViewById(R.id.search_tv_noresult);
      loadingView = (AVLoadingIndicatorView) rootView.findViewById(R.id.loading_view);
      listView = (SwipeLoadListGrid) rootView.findViewById(R.id.fragment_search_xListView);
      listView.setOnLoadingListener(this);
      // Loading more stays off until updateListView or a search reply turns it on.
      listView.setCanLoadMore(false);
      listView.setShadowMode(2);
      // The scroll listener reads this fragment's fields directly; adapter is assigned below and
      // installed on the list before this method returns.
      listView.setOnScrollListener(new ExposureScrollListener2(this));
      listView.setOnItemClickListener(new SearchResultClickListener(this));
      // Types 3 and 2 start on the cursor field, still null on first creation, and get rows when
      // onLoadMore calls changeCursor; 4, 5 and 6 share ProgramListAdapter and differ only in the
      // fourth constructor argument (8, 10, 9).
      switch (fragmentType) {
         case 3:
            if (radioId > 0) {
               adapter = new DownloadCursorAdapter(getActivity(), cursor, DownloadCursorAdapter.MODE_DOWNLOAD, 3);
            } else {
               adapter = new DownloadCursorAdapter(getActivity(), cursor, DownloadCursorAdapter.MODE_DOWNLOAD);
            }
            break;
         case 2:
            adapter = new DownloadCursorAdapter(getActivity(), cursor, DownloadCursorAdapter.MODE_PROGRAM);
            break;
         case 4:
            emptyView.setText(getResources().getString(R.string.no_search_program_result));
            adapter = new ProgramListAdapter(getActivity(), 0L, this, 8,
                  programListModel, listConfig);
            break;
         case 5:
            emptyView.setText(getResources().getString(R.string.no_search_program_result));
            adapter = new ProgramListAdapter(getActivity(), 0L, this, 10, programListModel, listConfig);
            break;
         case 6:
            emptyView.setText(getResources().getString(R.string.no_search_program_result));
            adapter = new ProgramListAdapter(getActivity(), 0L, this, 9, programListModel, listConfig);
            break;
      }
      listView.setAdapter(adapter);
      return rootView;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent result) {
      super.onActivityResult(requestCode, resultCode, result);
      Logger.error("SearchProgramListFragment onActivityResult requestCode=%s,resultCode=%s,data=%s", requestCode, resultCode, result);
      switch (requestCode) {
         case 50:
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
               // A successful result for request 50 restarts from the first page; only the
               // ProgramListAdapter modes reload, and cursor modes are left as they are.
               pageOffset = 0;
               if (adapter instanceof ProgramListAdapter) {
                  ((ProgramListAdapter) adapter).clearItems();
                  updateListView(true);
               }
            }
            break;
      }
   }

   @Override
   public void onDestroy() {
      hideKeyboard();
      // The cursor from the last local query is closed here before the listener registrations are
      // removed.
      if (cursor != null) {
         cursor.close();
      }
      LizhiCore.getNetSceneQueue().unregister(36, this);
      LizhiCore.getNetSceneQueue().unregister(145, this);
      LizhiCore.getNetSceneQueue().unregister(146, this);
      LizhiCore.getNetSceneQueue().unregister(8, this);
      LizhiCore.getNetSceneQueue().unregister(58, this);
      LizhiCore.getNetSceneQueue().unregister(128, this);
      hideKeyboard();
      super.onDestroy();
   }

   /**
    * With bNeedReload the list is shown and its load-more cycle is ended, re-enabled and started
    * again; without it the method only swaps in the empty view when the adapter has no rows. Does
    * nothing before onCreateView has set listView.
    */
   private void updateListView(boolean bNeedReload) {
      if (listView != null) {
         listView.setVisibility(View.VISIBLE);
         emptyView.setVisibility(View.GONE);
         if (bNeedReload) {
            listView.finishLoadMore();
            listView.setCanLoadMore(true);
            listView.startLoadMore();
         } else {
            if (adapter.getCount() == 0) {
               listView.setVisibility(View.GONE);
               emptyView.setVisibility(View.VISIBLE);
            }
         }
      }
   }

   @Override
   public void onSceneEnd(int errType, int errCode, String errMsg, NetworkScene scene) {
      Logger.error("SearchProgramListFragment end errType=%s,errCode=%s,errMsg=%s,scene=%s", errType, errCode, errMsg, scene);
      if (scene != null) {
         switch (scene.getType()) {
            case 8:
               // This branch accepts any errCode; a reply counts once errType is 0 or 4.
               if (errType == 0 || errType == 4) {
                  FeedBackScene feedBackScene = (FeedBackScene) scene;
                  MessageProto.FlagInfo flagInfo = ((ResponseReaderCharlie) feedBackScene.request.getResponse()).response;
                  if (flagInfo != null && flagInfo.hasCount()) {
                     Logger.error("hubujun SearchProgramListFragment feedback rcode=%s", flagInfo.count);
                     // A count of 0 shows the success toast; any other count shows the failure
                     // toast.
                     switch (flagInfo.count) {
                        case 0:
                           ToastUtils.showToast(getActivity(), getString(R.string.denounce_program_success));
                           break;
                        default:
                           ToastUtils.showToast(getActivity(), getString(R.string.denounce_program_failure));
                           break;
                     }
                  }
                  break;
               }
               ToastUtils.showErrorToast(getActivity(), errType, errCode, scene);
               break;
            case 58:
               BatchCollectScene batchCollectScene = (BatchCollectScene) scene;
               if ((errType == 0 || errType == 4) && errCode < 247) {
                  MessageProtos2.LongListMessage fLongListMesssage = ((ResponseReaderCollect) batchCollectScene.request.getResponse()).response;
                  IdListTypeRequest collectRequest = (IdListTypeRequest) batchCollectScene.request.getRequest();

                  if (fLongListMesssage != null && fLongListMesssage.hasValue()) {
                     Logger.error("hubujun SearchProgramListFragment collect rcode=%s", fLongListMesssage.value);
                     // Value 0 chooses the message by the request's type, so an add and a removal
                     // both end here; 1 and 2 give their own toasts and other values show nothing.
                     switch (fLongListMesssage.value) {
                        case 0:
                           if (collectRequest.type == Radio.MODE_ON) {
                              ToastUtils.showToast(getActivity(), getResources().getString(R.string.collect_program_success));
                           } else if (collectRequest.type == Radio.MODE_OFF) {
                              ToastUtils.showToast(getActivity(), getResources().getString(R.string.remove_collect_program_success));
                           }
                           break;
                        case 1:
                           ToastUtils.showToast(getActivity(), getResources().getString(R.string.program_id_not_exist));
                           break;
                        case 2:
                           ToastUtils.showToast(getActivity(), getResources().getString(R.string.collect_program_max));
                           break;
                        default:
                           break;
                     }
                  }
                  break;
               }
               ToastUtils.showErrorToast(getActivity(), errType, errCode, scene);
               break;
            case 36:
               Logger.error("SearchProgramListFragment end REQUEST_SEARCH");
               SearchScene searchScene = (SearchScene) scene;
               // Replies from superseded searches return here before touching isLoading, so they
               // cannot unlock a newer request.
               if (searchRequest != searchScene) {
                  Logger.error("SearchProgramListFragment end REQUEST_SEARCH return");
                  return;
               }
               // isLoading is cleared on success and failure alike, while searchRequest is only
               // dropped on success.
               isLoading = false;
               if ((errType == 0 || errType == 4) && errCode < 247) {
                  searchRequest = null;
                  MessageProtos2.TrackList trackList = ((ResponseReaderButton) searchScene.request.getResponse()).response;
                  if (trackList != null && trackList.hasCode()) {
                     Logger.error("SearchProgramListFragment end REQUEST_SEARCH rcode=%s", trackList.code);
                     switch (trackList.code) {
                        case 0:
                           listView.setVisibility(View.VISIBLE);
                           // The offset advances even when the page is empty; after the first page
                           // at 0, the next request asks for 10.
                           pageOffset = pageOffset + 10;
                           Logger.error("hubujun ITSearchScene end count = %s", trackList.getTagsCount());
                           if (trackList.getTagsCount() > 0) {
                              if (adapter instanceof ProgramListAdapter) {
                                 List<ProtoMessages2.Event> events = trackList.tags;
                                 for (int i = 0; i < events.size(); i++) {
                                    ProtoMessages2.Event event = events.get(i);
                                    if (event != null) {
                                       // A later event with the same seqId replaces the earlier
                                       // config.
                                       programMap.put(event.config.seqId, event.config);
                                    }
                                 }
                                 ((ProgramListAdapter) adapter).radioMap = programMap;
                                 ((ProgramListAdapter) adapter).addItems(trackList.tags);
                              }
                              emptyView.setVisibility(View.GONE);
                              // A total of 1 turns paging off; any other total leaves it on for
                              // the next page.
                              if (trackList.total == 1) {
                                 Logger.error("SearchProgramListFragment end setCanLoadMore false");
                                 listView.setCanLoadMore(false);
                              } else {
                                 Logger.error("SearchProgramListFragment end setCanLoadMore true");
                                 listView.setCanLoadMore(true);
                              }
                           } else {
                              // An empty page with no rows shown yields the empty view; an empty
                              // page after earlier rows only ends paging.
                              if (adapter.getCount() == 0) {
                                 listView.setVisibility(View.GONE);
                                 if (adapter instanceof ProgramListAdapter) {
                                    ((ProgramListAdapter) adapter).clearItems();
                                    ((ProgramListAdapter) adapter).notifyDataSetChanged();
                                 }
                                 emptyView.setVisibility(View.VISIBLE);
                              } else {
                                 if (adapter.getCount() > 0) {
                                    emptyView.setVisibility(View.GONE);
                                    Logger.error("SearchProgramListFragment end setCanLoadMore false");
                                    listView.setCanLoadMore(false);
                                 }
                              }

                           }
                           break;
                     }
                  } else {
                     // A reply without a code ends paging and shows the error toast, even though
                     // errType and errCode passed.
                     Logger.error("SearchProgramListFragment end setCanLoadMore false");
                     listView.setCanLoadMore(false);
                     ToastUtils.showErrorToast(getActivity(), errType, errCode, scene);
                  }
               }
               // finishLoadMore runs for the current search on success and failure, but not for
               // stale replies, which returned above.
               Logger.error("SearchProgramListFragment end CanLoadMore =%s", listView.canLoadMore);
               listView.finishLoadMore();
               break;
            case 128:
               dismissDialog();
               DraftListScene draftListScene = (DraftListScene) scene;
               if ((errType == 0 || errType == 4) && errCode < 247) {
                  if (draftListScene.reqResp != null) {
                     Messages2.Snapshot snapshot = ((ResponseReaderUniform) draftListScene.reqResp.getResponse()).response;
                     if (snapshot != null && snapshot.getItemsCount() > 0) {
                        // The pre-increment loop visits indexes 0 to count - 1; with two items it
                        // runs for i = 0 and 1.
                        for (int i = -1; ++i < snapshot.getItemsCount(); ) {
                           ProtoMessages2.SequenceRef sequenceRef = snapshot.getItems(i);
                           byte[] payload = null;
                           // Items without a payload leave it null and are skipped by both
                           // branches below.
                           if (sequenceRef.hasPayload()) {
                              payload = sequenceRef.payload.toByteArray();
                           }
                           // Each sequence value picks the message type its payload is parsed
                           // into; other values are ignored.
                           switch (sequenceRef.sequence) {
                              case 61453:
                                 Logger.info("hubujun WRAP_CMD_DELETE_PROGRAM");
                                 dismissDialog();
                                 if (payload != null) {
                                    try {
                                       Messages2.Progress progress = Messages2.Progress.parseFrom(payload);
                                       if (progress != null && progress.hasPercent()) {
                                          // Percent 0 reloads from the first page with a success
                                          // toast, 1 shows a failure toast, and other values do
                                          // nothing.
                                          switch (progress.percent) {
                                             case 0:
                                                if (adapter instanceof ProgramListAdapter) {
                                                   pageOffset = 0;
                                                   ((ProgramListAdapter) adapter).clearItems();
                                                   updateListView(true);
                                                } else if (adapter instanceof DownloadCursorAdapter) {
                                                   updateListView(true);
                                                }
                                                ToastUtils.showToast(getActivity(), getString(R.string.fmradiolist_delete_program_success));
                                                break;
                                             case 1:
                                                ToastUtils.showToast(getActivity(), getString(R.string.fmradiolist_delete_program_fail_no_program));
                                                break;
                                             default:
                                                break;
                                          }
                                       }
                                    } catch (com.d.a.j e) {
                                       Logger.exception(e);
                                    }
                                 }
                                 break;
                              case 61452:
                                 Logger.info("hubujun WRAP_CMD_CHANGE_PROGRAM_NAME");
                                 // Both the local progress dialog and the base dialog are closed
                                 // before the payload is read.
                                 if (progressDialog2 != null) {
                                    progressDialog2.dismiss();
                                 }
                                 dismissDialog();
                                 if (payload != null) {
                                    try {
                                       Messages2.Entry entry = Messages2.Entry.parseFrom(payload);
                                       if (entry != null && entry.hasOrder()) {
                                          // Order 0 reloads from the first page after the success
                                          // toast; 1 to 3 map to specific error toasts, and any
                                          // other value is silent.
                                          switch (entry.order) {
                                             case 0:
                                                ToastUtils.showToast(getActivity(), getString(R.string.fmradio_change_program_success));

                                                pageOffset = 0;
                                                if (adapter instanceof ProgramListAdapter) {
                                                   ((ProgramListAdapter) adapter).clearItems();
                                                   updateListView(true);
                                                } else if (adapter instanceof DownloadCursorAdapter) {
                                                   updateListView(true);
                                                }
                                                break;
                                             case 1:
                                                ToastUtils.showToast(getActivity(), getString(R.string.fmradio_change_program_error_no_radio));
                                                break;
                                             case 2:
                                                ToastUtils.showToast(getActivity(), getString(R.string.input_program_name));
                                                break;
                                             case 3:
                                                ToastUtils.showToast(getActivity(), getString(R.string.fmradio_change_program_error_no_program));
                                                break;
                                          }
                                       }
                                    } catch (com.d.a.j e) {
                                       Logger.exception(e);
                                    }
                                 }
                                 break;
                           }
                        }
                     }
                  }
                  break;
               }
               ToastUtils.showErrorToast(getActivity(), errType, errCode, scene);
               break;
            case 146:
               MomentLaudScene momentLaudScene = (MomentLaudScene) scene;
               if ((errType == 0 || errType == 4) && errCode < 247) {
                  Messages.Receipt receipt = ((ResponseUnlaudProgram) momentLaudScene.netRequest.getResponse()).response;
                  if (receipt != null && receipt.hasSequence()) {
                     // Sequence 0 or 2 is taken as applied and observers of the program's laud key
                     // are told; on failure the same notification goes out before the error toast,
                     // so observers are notified on both outcomes.
                     switch (receipt.sequence) {
                        case 0:
                        case 2:
                           LizhiCore.getNotificationCenter().postNotification(Program.updateProgramLaudKey(momentLaudScene.programId), null);
                           break;
                     }
                  }
               } else {
                  LizhiCore.getNotificationCenter().postNotification(Program.updateProgramLaudKey(momentLaudScene.programId), null);
                  ToastUtils.showErrorToast(getActivity(), errType, errCode, scene);
               }
               break;
            case 145:
               RadioFavoriteScene radioFavoriteScene = (RadioFavoriteScene) scene;
               if ((errType == 0 || errType == 4) && errCode < 247) {
                  Messages.Status status = ((ResponseReaderMike) radioFavoriteScene.request.getResponse()).response;
                  if (status != null && status.hasStatus()) {
                     // Same pattern as the laud reply, but the key is built from
                     // radioFavoriteScene.radioId.
                     switch (status.status) {
                        case 0:
                        case 2:
                           Logger.error("hubujun SearchProgramListFragment notify programId=%s", radioFavoriteScene.radioId);
                           LizhiCore.getNotificationCenter().postNotification(Program.updateProgramLaudKey(radioFavoriteScene.radioId), null);
                           break;
                     }
                  }
                  break;
               }
               LizhiCore.getNotificationCenter().postNotification(Program.updateProgramLaudKey(radioFavoriteScene.radioId), null);
               ToastUtils.showErrorToast(getActivity(), errType, errCode, scene);
               break;
         }
      }
   }

   @Override
   public void onRefresh2() {

   }

   /**
    * A first-page call drops the old rows, offset and pending request and stores the new keyword;
    * a later-page call leaves all of them and only refreshes visibility through
    * updateListView(false).
    */
   public void startSearch(String key, boolean bFirstPage) {
      if (adapter instanceof ProgramListAdapter && bFirstPage == true) {
         pageOffset = 0;
         ((ProgramListAdapter) adapter).clearItems();
         isLoading = false;
         // Clearing searchRequest makes onSceneEnd ignore the reply of any search still in flight.
         searchRequest = null;

         keyword = key;
      } else if (adapter instanceof DownloadCursorAdapter && bFirstPage == true) {
         pageOffset = 0;
         keyword = key;
      }
      updateListView(bFirstPage);
   }

   @Override
   public void hideKeyboard() {
      // Does nothing when no view has focus, since the window token comes from the focused view.
      if (getActivity().getCurrentFocus() != null) {
         InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
      }
   }

   @Override
   public void onNotification(String key, Object value) {
   }

   @Override
   public Context getObserverContext() {
      return getActivity();
   }

   // Doubles single quotes so the keyword stays inside the SQL string literal
   private static String escapeSqlLiteral(String value) {
      return value == null ? null : value.replace("'", "''");
   }

   @Override
   public void onLoadMore() {
      Logger.error("SearchProgramListFragment onLoadMore");
      if (fragmentType == 3) {
         DownloadDao downloadDao = LizhiCore.getAccountStorage().downloadDao;
         // A keyword such as it's becomes the pattern '%it''s%', matched anywhere in the name.
         String escapedKeyword = escapeSqlLiteral(keyword);
         // A radioId of 0 or less searches all matching downloads; a positive one also filters by
         // radio_id.
         cursor = radioId <= 0L
               ? downloadDao.database.queryOrdered("downloads", null, "from_type = 0 AND name like '%" + escapedKeyword + "%'", null)
               : downloadDao.database.queryOrdered("downloads", null, "from_type = 0 AND name like '%" + escapedKeyword + "%' AND radio_id = " + radioId, null);
      } else if (fragmentType == 2) {
         CollectProgramDao collectProgramDao = LizhiCore.getAccountStorage().collectProgramDao;
         AccountStorage session = LizhiCore.getAccountStorage().session;
         // Without a session the cursor becomes null, and neither branch below runs for this mode.
         cursor = session.hasSession()
               ? collectProgramDao.db.queryOrdered("collect_programs", null, "owner=" + session.getSessionUid() + " AND program_name like '%" + escapeSqlLiteral(keyword) + "%'", "collect_time desc")
               : null;
      }
      listView.setVisibility(View.VISIBLE);

      // For types 4 to 6 the cursor is never assigned, so it stays null and control reaches the
      // network branch.
      if (cursor != null) {
         if (cursor.getCount() > 0) {
            if (adapter instanceof DownloadCursorAdapter) {
               ((DownloadCursorAdapter) adapter).changeCursor(cursor);
            }
            listView.setCanLoadMore(false);
            emptyView.setVisibility(View.GONE);
         } else if (cursor.getCount() == 0) {
            listView.setVisibility(View.GONE);
            // changeCursor is not called on an empty match, so the adapter keeps its earlier
            // cursor while the empty view is shown.
            if (adapter instanceof DownloadCursorAdapter) {
               ((DownloadCursorAdapter) adapter).notifyDataSetChanged();
            }
            listView.setCanLoadMore(false);
            emptyView.setVisibility(View.VISIBLE);
         }
         // Cursor results are already in hand, so the load cycle ends here instead of in
         // onSceneEnd.
         listView.finishLoadMore();
      } else if (fragmentType == 4 || fragmentType == 5 || fragmentType == 6) {
         // isLoading blocks a second send while a request is outstanding; it is cleared when the
         // matching scene ends or a new search starts.
         if (!isLoading) {
            isLoading = true;
            // Types 5 and 6 scope the search with radioId plus an @radioId or @albumId suffix,
            // such as 42@radioId for radio 42; type 4 passes an empty scope.
            switch (fragmentType) {
               case 4:
                  searchRequest = new SearchScene(keyword, "", 2, pageOffset, saveSearchHistory);
                  break;
               case 5:
                  searchRequest = new SearchScene(keyword, radioId + "@radioId", 2, pageOffset, saveSearchHistory);
                  break;
               case 6:
                  searchRequest = new SearchScene(keyword, radioId + "@albumId", 2, pageOffset, saveSearchHistory);
                  break;
            }
            LizhiCore.getNetSceneQueue().send(searchRequest);
         }
      }
   }
}
