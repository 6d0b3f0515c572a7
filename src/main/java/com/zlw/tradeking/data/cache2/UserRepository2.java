/*
 * Serves the app's user, follow, ranking and avatar data as RxJava 1 observables, reading from a
 * shared DataCache and calling remote services reached through the injected UserRepository config.
 * Most remote calls build a SoapRequest with a method name, a namespace and an args map that
 * carries the caller's uid and login code, then map the reply and write it into the cache. Reads
 * that have a cached form concatenate a cache source ahead of the network source and take the
 * first non-null item, so the network source is subscribed only if the cache yields no non-null
 * item. An id of -1 stands for the signed-in user through resolveUserId.
 */
package com.zlw.tradeking.data.cache2;

import android.content.Context;
import android.location.Location;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.common.util.AppUtils;
import com.zlw.tradeking.common.util.Crypto;
import com.zlw.tradeking.app.util.LocationProvider;
import com.zlw.tradeking.app.util.QrCodeWriter;
import com.zlw.tradeking.common.util.TimeFormatter;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.account.ApiResponse;
import com.zlw.tradeking.data.cache.placeholder.Placeholder;
import com.zlw.tradeking.data.cache.trader.TraderStats;
import com.zlw.tradeking.data.provider.ProviderHolder;
import com.zlw.tradeking.data.request.SoapRequest;
import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.domain.account.model.StateResult;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;
import com.zlw.tradeking.domain.profile.model.UserInfoRest;
import com.zlw.tradeking.domain.profile.model.UserInfoSoap;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.room.model.RoomInfoListResult;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.RoomRef;
import com.zlw.tradeking.domain.room.model.UserInfo;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public final class UserRepository2 implements TradeApi
{
	/**
	 * Used for the avatar file location in getToken and fetchAvatarPath, and for the location
	 * lookup in keepAlive.
	 */
	final Context                                                          context;
	/**
	 * State of the signed-in user: its userId resolves -1 ids and keys the cached profile, phone
	 * fills a missing tel, and keepAlive writes location into it.
	 */
	final UserState	session;
	/**
	 * Source of the request credentials (dataSource.userId, loginCode, thirdPartyLogin, location)
	 * and of the service endpoints that every remote call goes through.
	 */
	final UserRepository                                                         config;
	/**
	 * Shared in-memory store: profiles go to quotes, follow counts to summaries, position lists to
	 * records, and ranking pages to typedItems and the three per-flag maps.
	 */
	final DataCache         cache;
	private final ProviderHolder userApi;
	private final Placeholder                                                  profileApi;
	private final Picasso                                                              httpClient;

	/**
	 * Only stores its arguments and performs no I/O.
	 */
	public UserRepository2(Context context, UserState session, UserRepository config, DataCache cache, ProviderHolder userApi, Placeholder profileApi, Picasso httpClient) {
		this.context = context;
		this.session = session;
		this.config = config;
		this.cache = cache;
		this.userApi = userApi;
		this.profileApi = profileApi;
		this.httpClient = httpClient;
	}

	/**
	 * Logout is handled entirely by DataCache$1 over the shared cache; nothing is added around it
	 * here.
	 */
	@Override
	public final Observable<Boolean> logout() {
		DataCache cache = this.cache;
		return Observable.create(new DataCache$1(cache));
	}

	@Override
	public final Observable<UserInfo> getUserInfo(long userId  ) {
		// The -1 id becomes the session user here, so the cache lookup and the network fallback
		// both use the same concrete id.
		long resolvedId = resolveUserId(userId);
		DataCache cache = this.cache;
		// cached profile first, then the one from the server; the first non-null wins
		return Observable.concat(Observable.create(
				new DataCache$2(
						cache, resolvedId
				)
		), loadProfile(resolvedId)).takeFirst(
				new Func1() {
					@Override
					public final Object call(Object o) {
						// A null item is skipped, which lets an empty cache fall through to
						// loadProfile; takeFirst completes after the first non-null profile.
						return
							(UserInfo) o != null;
					}
				}
		);
	}

	/**
	 * Skips the cache read and always asks the server, though loadProfile still writes the fresh
	 * profile into the cache.
	 */
	@Override
	public final Observable<UserInfo> getAccount(long userId  ) {
		return loadProfile(resolveUserId(userId));
	}

	/**
	 * Sends a userInfo search for a one-element id list, converts the reply through
	 * UserRepository$1 and then into a UserInfo, and stores that UserInfo in the cache before
	 * emitting it.
	 */
	private Observable<UserInfo> loadProfile(long userId) {

		UserRepository

		config = this.config;
											 	// The service takes a list of ids; here it holds
											 	// only the requested one.
											 	List list = Arrays.asList(new Long[]{userId});

				SoapRequest request = new SoapRequest();

				request.methodName = "userInfo";

				request.namespace = "http://webservices.login.common.service.example";

				Map map = new HashMap(4);

				map. put("oper", "search");

				// uid and lc identify the caller, not the profile being asked for; the target id
				// travels in ulist.
				map. put("uid", 			 config.dataSource.userId);

				map. put("lc",  			config.dataSource.loginCode);

				map. put("ulist", list);

				request.args = map;

				return config.service.authService.loadProfileData(

						request
				).map(new UserRepository$1(config)).map(
						new Func1() {

							@Override
							public final Object call(Object o) {
								UserInfoSoap soap = (UserInfoSoap) o;
								UserInfo user = new UserInfo();
								// A null reply still yields an empty UserInfo, which is cached and
								// emitted, so this chain never emits null.
								if (soap != null) {

									user.uid = soap.uid;

									user.nickName = soap.nname;

									user.avatar = soap.avatar;

									user.sex = soap.sex;

									user.tel = soap.tel;

									user.birthday = soap.birthday;

									user.city = soap.city;

									user.province = soap.province;

									user.introduce = soap.introduce;

									user.qq = soap.qq;

									user.email = soap.email;

									// startrade is read as epoch milliseconds; only its calendar
									// year in the device's default time zone is kept.
									Calendar date = Calendar.getInstance();
									date.setTimeInMillis(soap.startrade);

									user.startTradeYear = date.get(Calendar.YEAR);

									user.vip = soap.vip;

									user.state = soap.state;

								}
								// Runs for both filled and empty results.
								cache.putQuote(user);
								return user;
							}
						}
				);
	}

	// -1 stands for the signed-in user
	private long resolveUserId(long userId) {
		// Any other value, including 0 or negatives other than -1, is passed through unchanged.
		return userId == -1L ? session.userId : userId;
	}

	/**
	 * Pushes an edited profile as signed JSON to the SSO service and, on status 100, caches the
	 * caller's edited object itself rather than a copy from the server.
	 */
	@Override
	public final Observable<UpdateUserInfoResult> updateUserInfo( final UserInfo info  ) {
		// The uid is forced to the session user, so whatever uid the caller set, the request edits
		// the signed-in profile.
		info.setUid(
				session.userId
		);
		UserRepository
		config = this.config;
		UserInfoRest rest = new UserInfoRest();
		if (info != null) {

			rest.userid = info.uid;

			rest.nickname = info.nickName;

			rest.avatar = info.avatar;

			// Sex 0 maps to the first gender label and any other value to the second.
			rest.gender = info.sex == 0 ? "男" : "女";
			// birthday is read as epoch milliseconds and split into separate year, month and day
			// fields by TimeFormatter.
			Date date = new Date(info.birthday);

			rest.year = TimeFormatter.year(date);

			rest.month = TimeFormatter.month(date);

			rest.day = TimeFormatter.day(date);

			rest.city = info.city;

			rest.province = info.province;

			rest.intro = info.introduce;

			rest.qq = info.qq;

			rest.trade_year = info.startTradeYear;

		}
		com.google.gson.Gson gson = new com.google.gson.Gson();
		// For a third-party login the nickname is blanked before the hash below is computed, so
		// the signed JSON matches the body that is sent.
		if (config.dataSource.thirdPartyLogin) {
			rest.setNickname("");
		}
		// signed over the app key, the JSON body and a salt
		ApiResponse response = new ApiResponse(
				"app.example",

				Crypto.hash(
						("app.example" +

								'_' +

								gson.toJson( rest ) +

								'_' +

								"<SIGN_SALT>")
				));

		// Set after hashing from the same rest object; changing rest between the hash and the send
		// would make the signature disagree with the body.
		response.data = rest;


		return

		 config. service . ssoService . updateUser(

				 gson.toJson(response)


		).doOnNext ( new Action1() {
					@Override
					public final void call(Object o) {
						UpdateUserInfoResult result = (UpdateUserInfoResult) o;
						// 100 is treated as success; any other status or a null result leaves the
						// cache untouched.
						if (result != null && result.status == 100) {
							// The edited profile carries no phone; it keeps the session's.
							if (info.tel == null) info.tel = session.phone;
							cache.putQuote(info);
						}
					}
				});



	}

	/**
	 * Reads the current location, records it in the session and reports it to the GPS service;
	 * with no location it emits a single null and sends nothing.
	 */
	@Override
	public final Observable<Object> keepAlive() {
		return

				LocationProvider.getLocation(

						context
				).flatMap(new Func1() {
					@Override
					public final Object call(Object o) {
						Location location = (Location) o;
						if (location != null) {
							// Stored before the request is sent, so the session location is
							// updated even if the report fails.
							session.location = location;
							UserRepository

							config = UserRepository2.this.config;
							double latitude = location.getLatitude();
							double longitude = location.getLongitude();

							SoapRequest request = new SoapRequest();

							request.methodName = "GPSPosition";

							request.namespace = "http://webservices.phone.service.example";

							Map map = new HashMap(4);

							map.put("oper", "updateGPS");

							map.put("uid", config.dataSource.userId);

							map.put("lat", latitude);

							map.put("lng", longitude);

							request.args = map;

							return

									config.service.phoneService.updateGPS(
											request);


						} else {
							return Observable.just(null);
						}
						}
				});



	}

	/**
	 * Uploads the file through the UserRepository$3 and UserRepository$2 stages, writes the
	 * returned path into the cached profile and saves it with updateUserInfo; the result is true
	 * only when that update reports status 100.
	 */
	@Override
	public final Observable<Boolean> uploadAvatar( final File file  ) {
		UserRepository
		config = this.config;
		return Observable.create(
				new UserRepository$3(config, file)
		).flatMap(
				new UserRepository$2(config)
		).flatMap(
				new Func1() {
					@Override
					public final Object call(Object o) {
						StateResult result = (StateResult) o;
						// On state 100 the message field carries the new avatar path.
						if (result != null && result.getState() == 100) {
							String path = result.getMsg();
							UserInfo user = cache.quotes.get(

									session.userId
							);
							// Without a cached profile for the session user there is nothing to
							// save, so the chain emits null and ends with false.
							if (user != null) {
								user.avatar = path;
							}
							if (user != null) {
								return
										updateUserInfo(user);
							}
						}
						// Both a failed upload and a missing profile arrive here, and the map
						// below turns the null into false.
						return Observable.just(null);
					}
				}
		).map(
				new Func1() {
					@Override
					public final Object call(Object o) {
						UpdateUserInfoResult result = (UpdateUserInfoResult) o;
						return result != null && result.getStatus() == 100 ? true : false;
					}
				}
		);

	}

	/**
	 * Emits a path for the session user's avatar file: the existing file's path if one exists,
	 * otherwise the path from fetchAvatarPath; if neither yields a path, takeFirst completes
	 * without emitting.
	 */
	@Override
	public final Observable<String> getToken() {
		return

				Observable. concat(
						Observable .create(
								new Observable.OnSubscribe() {
									@Override
									public final void call(Object o) {
										Subscriber subscriber = (Subscriber) o;
										File file = AppUtils.getAvatarFile(

												context
												,

												session.userId
										);
										// Emits null rather than nothing when the file is absent,
										// so the concat moves on to the second source.
										subscriber.onNext(file.exists() ? file.getPath() : null);
										subscriber.onCompleted();
									}


								}
						),


						fetchAvatarPath(

				) )
				 .takeFirst(
						new Func1() {
							@Override
							public final Object call(Object o) {
								return
										(String) o != null;
							}
						}
				);



	}

	/**
	 * Runs at call time, not on subscription: it deletes any existing avatar file, writes a QR
	 * code of the session user id into that file and wraps the resulting path in an observable.
	 */
	private Observable<String> fetchAvatarPath() {
		String path = null;
		File file = AppUtils.getAvatarFile(
				context
				,

				session.userId
		);
		if (file.exists()) {
			file.delete();
		}
		// Any write failure leaves path null, so the returned observable emits null.
		try {
			QrCodeWriter.write(
					String.valueOf(
							session.userId),
					file);
			path = file.getPath();
		} catch (Exception ignored) {
		}
		// The map is an identity cast that only retypes the item as String.
		return Observable.just(path).map(new Func1() {
			@Override
			public final Object call(Object o) {
				return	(String) o;
			}
		});
	}

	/**
	 * Fetches follower and following counts plus the follow flag between the caller and the
	 * target, caches them under the resolved id and never emits null.
	 */
	@Override
	public final Observable<FollowStats> getOrderStatus(long userId  ) {
		long resolvedId = resolveUserId(userId

		);
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(4);

		map.put("oper", "attfannum");

		map.put("uid", config.dataSource.userId);

		String loginCode = config.dataSource.loginCode;
		// lc is added only when a login code exists, while most other calls here put it even when
		// it is null.
		if (loginCode != null) {
			map.put("lc", loginCode);
		}
		map.put("touid", resolvedId);

		request.args = map;

		return

				 config. service.phoneService.getFollowInfo(

						request
				).map(
						 new Func1() {
							@Override
							public final Object call(Object o) {
								FollowStats quote = null;
								TraderStats stats = (TraderStats) o;
								if (stats != null) {
									quote = new FollowStats();
									// role 1 is read as followed, the same role value that the
									// addurole and delurole calls below send.
									quote.followed = stats.role == 1;
									quote.followers = stats.fan;
									quote.followings = stats.atten;
								}
								// A null reply yields a fresh FollowStats that is emitted but not
								// written to summaries.
								if (quote != null) {
									cache.summaries.put(resolvedId, quote);
								} else {
									quote = new FollowStats();
								}
								return quote;
							}
						}
				);



	}

	/**
	 * Returns the user's room info list, taking the cached list from DataCache$3 if it is non-null
	 * and otherwise the proinfo reply.
	 */
	@Override
	public final Observable<List<RoomInfo>> getPositions(long userId  ) {
		long resolvedId = resolveUserId(userId

		);

		DataCache cache = this.cache;
		Observable request = Observable.create(new DataCache$3(cache, resolvedId));
		UserRepository
		config = this.config;

		SoapRequest request1 = new SoapRequest();

		request1.methodName = "attention";

		request1.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(4);

		map.put("oper", "proinfo");

		map.put("lc", 	config.dataSource.loginCode);

		map.put("uid",   config.dataSource.userId);

		map.put("touid", resolvedId);

		request1.args = map;

		Observable request2 = config . service . phoneService . getUserAppInfos( request1
		).map(
				new Func1() {
					@Override
					public final Object call(Object o) {
						List roomInfos = null;
						RoomInfoListResult result = (RoomInfoListResult) o;
						if (result != null) {
							roomInfos = result.getRoomInfos();
							// The list is cached under the resolved id even when getRoomInfos
							// returns null.
							cache.records.put(resolvedId, roomInfos);
						}
						if (roomInfos == null) {
							// An empty list is non-null, so takeFirst emits it and a failed lookup
							// still ends with one item.
							roomInfos = Collections.EMPTY_LIST;
						}
						return roomInfos;
					}
				}
		);

		return	 Observable. concat(request, request2).takeFirst(	new Func1() {
			@Override
			public final Object call(Object o) {
				return
						(List) o != null;
			}
		});
	}

	/**
	 * Requests one page of the caller's followed users in group gid; the reply is passed through
	 * without caching.
	 */
	@Override
	public final Observable<AllAttenTionResult> getAttentions(int page, int rows, int gid  ) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(8);

		map.put("oper", "getatten");

		map.put("lc", config.dataSource.loginCode);

		map.put("uid", config.dataSource.userId);

		map.put("page", page);

		map.put("rows", rows);

		map.put("gid", gid);

		request.args = map;

		return

				config.service.phoneService.attention(
						request);



	}

	/**
	 * The same getatten request as getAttentions, but carrying a search string instead of a group
	 * id.
	 */
	@Override
	public final Observable<AllAttenTionResult> getAttentionsFiltered(int page, int rows, final String search  ) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(8);

		map.put("oper", "getatten");

		map.put("lc", config.dataSource.loginCode);

		map.put("uid", config.dataSource.userId);

		map.put("search", search);

		map.put("page", page);

		map.put("rows", rows);

		request.args = map;

		return config.service.phoneService.attention(
				request

		).map(
				new Func1() {
					// Identity cast only; the reply is neither changed nor cached.
					@Override
					public final Object call(Object o) {
						return(AllAttenTionResult) o;
					}
				}
		);


	}

	/**
	 * Requests one page of the caller's fans; the reply is not cached.
	 */
	@Override
	public final Observable<AllFollowersResult> getFollowers(int page, int rows  ) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(8);

		map.put("oper", "getfans");

		map.put("lc", config.dataSource.loginCode);

		map.put("uid", config.dataSource.userId);

		map.put("page", page);

		map.put("rows", rows);

		request.args = map;

		return
				config.service.phoneService.getSpectator(
						request
				);





	}

	/**
	 * Same as getFollowers, with a search string added to the args.
	 */
	@Override
	public final Observable<AllFollowersResult> getFollowersByName(int page, int rows, final String search  ) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(6);

		map.put("oper", "getfans");

		map.put("lc", config.dataSource.loginCode);

		map.put("uid", config.dataSource.userId);

		map.put("page", page);

		map.put("rows", rows);

		map.put("search", search);

		request.args = map;

		return
				config.service.phoneService.getSpectator(
						request
				);





	}

	/**
	 * Sends addurole with role 1 for userId, group gid and the given pids list; when rc is 0,
	 * cache.evict is called for that user.
	 */
	@Override
	public final Observable<RoomListResult> placeOrdersWithType(final long userId, final int gid, final List<RoomRef> pids ) {

		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(7);

		map.put("oper", "addurole");

		map.put("uid", config.dataSource.userId);

		map.put("lc", config.dataSource.loginCode);

		// userId is sent as given; unlike the read methods it does not go through resolveUserId,
		// so -1 is sent as -1.
		map.put("touid", userId);

		map.put("role", 1);

		map.put("gid", gid);

		map.put("pids", pids);

		request.args = map;

		return


				config.service.phoneService.followUser(
						 request
				).map(new Func1() {
							@Override
							public final Object call(Object o) {
								RoomListResult result = (RoomListResult) o;
								if (result != null && result.getRc() == 0) {
									cache.evict(userId);
								}
								return result;
							}
						});


	}

	/**
	 * Sends delurole for the role 1 relation with userId; when rc is 0, it evicts the user's cache
	 * entries just as the addurole call does.
	 */
	@Override
	public final Observable<RoomListResult> cancelOrder(final long userId  ) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(5);

		map.put("oper", "delurole");

		map.put("uid", config.dataSource.userId);

		map.put("lc", config.dataSource.loginCode);

		map.put("touid", userId);

		map.put("role", 1);

		request.args = map;

		return
				config.service.phoneService.unfollowUser(
								 request
				).map(new Func1() {
							@Override
							public final Object call(Object o) {
								RoomListResult result = (RoomListResult) o;
								if (result != null && result.getRc() == 0) {
									cache.evict(userId);
								}
								return result;
							}
						}

				);


	}

	/**
	 * Sends upurole with utype fixed at 2 and the new pids list; when rc is 0, only the cached
	 * position list in records is removed, and no other cache entry is touched here.
	 */
	@Override
	public final Observable<RoomListResult> placeOrders(final long userId, final List<RoomRef> pids ) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "attention";

		request.namespace = "http://webservices.phone.service.example";

		Map map = new HashMap(7);

		map.put("oper", "upurole");

		map.put("uid", config.dataSource.userId);

		map.put("lc", config.dataSource.loginCode);

		map.put("utype", 2);

		map.put("touid", userId);

		map.put("role", 1);

		map.put("pids", pids);

		request.args = map;

		return config.service.phoneService.subscribeUserApp(
				request
		).map(new Func1() {@Override
					public final Object call(Object o) {
						RoomListResult result = (RoomListResult) o;
						if (result != null && result.getRc() == 0) {
													cache.records.remove(userId);
						}
						return result;
					}
				});

	}

	/**
	 * Returns a ranking page for a flag and oper pair, from cache when DataCache$4 emits one and
	 * otherwise from loadInstruments.
	 */
	@Override
	public final Observable<RoomPage> searchInstruments(final int flag, final String oper, int page, int rows, boolean refresh) {

		DataCache cache	  = this.cache;
		// refresh drops only the cached page for this flag and oper; other opers under the same
		// flag stay cached.
		if (refresh) {
			if (cache.typedItems.containsKey(flag) && cache.typedItems.get(flag).containsKey(oper)) {
												cache.typedItems.get(flag).remove(oper);
			}
		}
		Observable request1 = Observable.create(
				new DataCache$4(cache, page, flag, oper)
		);
		return	Observable.concat(request1, loadInstruments(oper, page, rows, flag)).takeFirst(new Func1() {
			@Override
			public final Object call(Object o) {
				return
						(RoomPage) o != null;
			}
		});
	}


	/**
	 * Requests one page of the roomRank ranking and merges it into the per-flag cache map, so
	 * pages for the same oper accumulate across calls.
	 */
	private Observable<RoomPage> loadInstruments(final String oper, final int page, final int rows, final int flag) {
		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "roomRank";

		request.namespace = "http://webservices.stat.strategy.service.example";

		Map map = new HashMap(9);

		map.put("oper", oper);

		map.put("uid", config.dataSource.userId);

		map.put("page", page);

		map.put("rows", rows);

		map.put("flag", flag);

		// Only Tag.maxLRate is sorted ascending; every other oper is sorted descending.
		if (oper.equals(Tag.maxLRate)) {
			map.put("sort", "asc");
		} else {
			map.put("sort", "desc");
		}
		// flag 3 ranks users near the current location
		if (flag == 3) {
			// The location comes from config.dataSource and must be set there before a flag 3
			// request; disval is fixed at 10000.
			Location location = config.dataSource.location;

			map.put("lat", location.getLatitude());

			map.put("lng", location.getLongitude());

			map.put("disval", 10000);
		}

		request.args = map;

		return config.service.simStatService.loadRankingUsers(
				 request).map(

				new Func1() {
					@Override
					public final Object call(Object o) {
						RoomPage quote = (RoomPage) o;
						if (quote != null) {
							DataCache cache = UserRepository2.this.cache;
							// Flags 1, 2 and 3 each have their own oper-keyed map; any other flag
							// returns the page without caching it.
							switch (flag) {
								case 1: {
									// For an oper already stored, the new page's rooms go to
									// addRooms on the stored page instead of replacing it; if the
									// stored page has a null room list, the new rooms are dropped.
									if (cache.itemsByKeyA.containsKey(oper)) {
										if (cache.itemsByKeyA.get(oper).getRoomList() != null) {
											cache.itemsByKeyA.get(oper).addRooms(quote.getRoomList());
										}
									} else {
										cache.itemsByKeyA.put(oper, quote);
										// typedItems points each flag at its map, which
										// searchInstruments consults when refresh is set.
										cache.typedItems.put(flag, cache.itemsByKeyA);
									}
									break;
								}
								case 2: {
									if (cache.itemsByKeyB.containsKey(oper)) {
										if (cache.itemsByKeyB.get(oper).getRoomList() != null) {
											cache.itemsByKeyB.get(oper).addRooms(quote.getRoomList());
										}
									} else {
										cache.itemsByKeyB.put(oper, quote);
										cache.typedItems.put(flag, cache.itemsByKeyB);
									}
									break;
								}
								case 3: {
									if (cache.itemsByKeyC.containsKey(oper)) {
										if (cache.itemsByKeyC.get(oper).getRoomList() != null) {
											cache.itemsByKeyC.get(oper).addRooms(quote.getRoomList());
										}
									} else {
										cache.itemsByKeyC.put(oper, quote);
										cache.typedItems.put(flag, cache.itemsByKeyC);
									}
									break;
								}
								default:
									break;
							}
						}
						return quote;
					}
				}
		);
	}

	/**
	 * Sends a userSearch with the caller's filter map plus paging; the map passed in is modified
	 * in place and then sent as the args.
	 */
	@Override
	public final Observable<UserListPage> queryHistory(Map<String, Object> camp, final int pager, final int size  ) {

		UserRepository
		config = this.config;

		SoapRequest request = new SoapRequest();

		request.methodName = "userSearch";

		request.namespace = "http://webservices.phone.service.example";

		// uid is added only when a login code exists; page and rows always overwrite any values
		// the caller put under those keys.
		if (config.dataSource.loginCode != null) {   camp.put("uid", config.dataSource.userId);

		}
		camp.put("page", pager);

		camp.put("rows", size);

		request.args = camp;
		return (config.service.phoneService.loadExploreUsers	(
				  request

				));


	}

}
