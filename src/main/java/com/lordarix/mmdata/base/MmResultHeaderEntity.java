/*
 * Gson-mapped header shared by response entities: status code, request id, error message, server
 * process time and app name, all boxed or nullable and held in final fields. Subclasses read these
 * fields through the getters, and createMmResultHeader turns them into an MmResultHeader.
 */
package com.lordarix.mmdata.base;

import com.google.gson.annotations.SerializedName;
import com.lordarix.mmkit.base.MmResultHeader;

/**
 * Base response entity; response entities extend this class.
 */
public class MmResultHeaderEntity {
	private final Integer code;

	/**
	 * Gson fills this from either the request_id key or the requestId key in the JSON.
	 */
	@SerializedName(value = "request_id", alternate = "requestId")
	private final String requestId;

	@SerializedName("error_message")
	private final String errorMessage;

	@SerializedName("server_process_time")
	private final Float serverProcessTime;

	@SerializedName("app")
	private final String application;

	/**
	 * Starts every field as null, so a key absent from the JSON stays null after deserialization.
	 */
	public MmResultHeaderEntity() {
		this(null, null, null, null, null);
	}

	public MmResultHeaderEntity(Integer code, String requestId, String errorMessage, Float
					serverProcessTime, String application) {
		this.code = code;
		this.requestId = requestId;
		this.errorMessage = errorMessage;
		this.serverProcessTime = serverProcessTime;
		this.application = application;
	}

	public final Integer getCode() {
		return code;
	}

	public final String getRequestId() {
		return requestId;
	}

	public final String getErrorMessage() {
		return errorMessage;
	}

	public final Float getServerProcessTime() {
		return serverProcessTime;
	}

	public final String getApplication() {
		return application;
	}

	/**
	 * A missing code becomes 200. For example, a response with no code key yields a header with
	 * code 200 and the given request id and error message.
	 */
	public final MmResultHeader createMmResultHeader() {
		Integer code = this.code;
		return new MmResultHeader(requestId, code != null ? code : 200, errorMessage);
	}

}
