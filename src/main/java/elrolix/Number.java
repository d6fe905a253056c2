package elrolix;

/**
 * Fraction of two longs. Its fields are only assigned in constructors, and arithmetic returns new
 * instances.
 */
class Number {

	private long reckoner;
	private long denominator;

	public Number(double reckoner, double denominator) {
		/*
		 * Relative accuracy = 5 decimal places.
		 */
		this.reckoner = (long) (reckoner * 100000);
		// The cast truncates toward zero. For example, 2.5 becomes 250000, while any magnitude
		// below 0.00001 becomes 0.
		this.denominator = (long) (denominator * 100000);

		Number reduced = euclides(this);
		this.reckoner = reduced.reckoner;
		this.denominator = reduced.denominator;
	}

	public Number(long reckoner, long denominator) {

		/*
		 * Constructor taking the raw values (no scaling).
		 */
		this.reckoner = reckoner;
		// Values are taken as given, with no scaling, reduction or sign handling.
		this.denominator = denominator;
	}

	@Override
	public String toString() {
		// The result is truncated, not rounded, to three decimals, so 2/3 prints 0.666. The text
		// keeps at least one decimal and never switches to exponent notation.
		return new java.text.DecimalFormat("0.0##", java.text.DecimalFormatSymbols.getInstance(
				java.util.Locale.ROOT)).format((long) (1000 * (1.0 * reckoner / denominator)) / 1000.0);
	}

	public long getReckoner() {
		return reckoner;
	}

	public long getDenominator() {
		return denominator;
	}

	public double getValue() {
		return 1.0 * reckoner / denominator;
	}

	/**
	 * Multiplies Number by another Number.
	 */
	public Number multiplicate(Number num) {
		// simplify the multiplied number
		num = euclides(num);

		// multiply both numbers
		Number result = new Number(reckoner * num.reckoner, denominator
				* num.denominator);

		// simplify one more time
		result = euclides(result);
		return result;
	}

	/**
	 * Divides Number by another Number.
	 */
	public Number divide(Number num) {
		// simplify the dividing number
		num = euclides(num);

		// divide both numbers
		Number result = new Number(reckoner * num.denominator, denominator
				* num.reckoner);

		// simplify one more time
		result = euclides(result);
		return result;
	}

	/**
	 * Adds Number to another Number.
	 */
	public Number add(Number num) {
		// simplify the added number
		num = euclides(num);

		// a/b + c/d = (ad + cb)/bd, for example 1/2 + 1/3 = (3 + 2)/6.
		Number result = new Number(reckoner * num.denominator + num.reckoner
				* denominator, denominator * num.denominator);

		// simplify one more time
		result = euclides(result);
		return result;
	}

	/**
	 * Subtracts Number by another Number.
	 */
	public Number subtract(Number num) {
		// simplify the subtracting number
		num = euclides(num);

		// subtract both numbers
		Number result = new Number(reckoner * num.denominator - num.reckoner
				* denominator, denominator * num.denominator);

		// simplify one more time
		result = euclides(result);
		return result;
	}

	/**
	 * Checks if the whole number fraction is an integer.
	 */
	public boolean isInteger() {
		if (reckoner == 0) {
			return true;
		} else {
			// Tests the stored parts directly: 6/3 counts as an integer.
			return (reckoner % denominator == 0);
		}
	}

	/**
	 * Simplifies the fraction using Euclid's Algorithm.
	 */
	private Number euclides(Number num) {

		long absReckoner = Math.abs(num.reckoner);
		long absDenominator = Math.abs(num.denominator);

		// catching the zero as a result
		if (absReckoner == 0 || absDenominator == 0) {
			// A zero denominator also yields 0/1, so dividing by a zero Number gives 0 instead of
			// throwing.
			return new Number(0, 1);
		}

		// getting the higher number first
		if (absReckoner < absDenominator) {
			long temp = absReckoner;
			absReckoner = absDenominator;
			absDenominator = temp;
		}

		// computing the greatest common divisor
		long residue = absReckoner % absDenominator;
		while (residue > 0) {
			absReckoner = absDenominator;
			absDenominator = residue;
			residue = absReckoner % absDenominator;
		}

		// Returns a new Number and leaves num unchanged. Dividing by the positive gcd keeps each
		// sign where it was, so the denominator can stay negative. For example, 250000/100000 has
		// gcd 50000 and gives 5/2.
		return new Number(num.reckoner / absDenominator, num.denominator
				/ absDenominator);
	}
}
