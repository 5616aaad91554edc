package com.valrerel.haoniucookingoilgov.model;

/**
 * The same envelope as ResultDto, under the name the region calls use.
 */
public class ResultDO<T> extends ResultDto<T> {
}
